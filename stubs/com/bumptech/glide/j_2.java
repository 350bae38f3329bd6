// Stand-in for Glide's RequestBuilder (minified): w(model) sets the URL, u(view) loads it into the view.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class j_2 {
    private final b_2 glide;
    private final Context context;
    private String model;

    public j_2(b_2 glide, l requestManager, Class<?> transcodeClass, Context context) {
        this.glide = glide;
        this.context = context;
    }

    public j_2 w(String model) {
        this.model = model;
        return this;
    }

    public void u(ImageView view) {
        glide.into(context, model, view);
    }
}
