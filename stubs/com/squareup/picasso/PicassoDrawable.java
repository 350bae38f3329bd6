// Stand-in for Picasso's PicassoDrawable: a plain bitmap drawable.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class PicassoDrawable extends BitmapDrawable {
    public PicassoDrawable(Context context, Bitmap bitmap, Drawable placeholder, int loadedFrom, boolean debugging) {
        // Ignores the placeholder, source and debugging arguments, so there is no fade-in and no
        // debug indicator, unlike Picasso's drawable.
        super(context != null ? context.getResources() : null, bitmap);
    }
}
