// Stand-in for Picasso's ImageViewAction.
package com.squareup.picasso;

import android.widget.ImageView;

public class ImageViewAction {
    public final ImageView target;
    public final Request request;
    public final String key;

    public ImageViewAction(Picasso picasso, ImageView target, Request request, String key) {
        this.target = target;
        this.request = request;
        this.key = key;
    }
}
