// Stand-in for Glide's RequestBuilder: load(model) sets the URL, into(view) loads it into the view through com.squareup.picasso.Picasso.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.ImageViewAction;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

public class RequestBuilder {
    private String model;

    /**
     * Keeps none of its arguments, whereas Glide's builder stores the manager, class and context
     * it loads with.
     */
    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
    }

    public RequestBuilder load(String model) {
        this.model = model;
        return this;
    }

    /** A later load into the same view replaces this one; an empty model clears the view. */
    public void into(ImageView view) {
        Picasso picasso = Picasso.get();
        if (model == null || model.trim().isEmpty()) {
            picasso.cancelRequest(view);
            view.setImageDrawable(null);
            return;
        }
        picasso.enqueueAndSubmit(new ImageViewAction(picasso, view, new Request(Uri.parse(model), 0), model + "\n"));
    }
}
