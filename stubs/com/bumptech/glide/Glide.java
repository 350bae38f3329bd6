// Stand-in for Glide: Glide.with; the loads hand on to the Picasso stand-in (com.squareup.picasso.Picasso).
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static final Glide glide = new Glide();

    /** The request manager for the context. */
    public static RequestManager with(Context context) {
        // Makes a new manager on every call that follows no lifecycle, unlike Glide, whose
        // managers follow the activity's or application's lifecycle.
        return new RequestManager(glide, context);
    }
}
