// Stand-in for Glide's RequestBuilder (minified): load(model) sets the URL, into(view) loads it into the view through j6.t_2.
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public class RequestBuilder {
    private String model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
    }

    public RequestBuilder load(String model) {
        this.model = model;
        return this;
    }

    /** A later load into the same view replaces this one; an empty model clears the view. */
    public void into(ImageView view) {
        j6.t_2 picasso = j6.t_2.d();
        if (model == null || model.trim().isEmpty()) {
            picasso.a(view);
            view.setImageDrawable(null);
            return;
        }
        picasso.c(new j6.k(picasso, view, new j6.x_2(Uri.parse(model), 0), model + "\n"));
    }
}
