// Stand-in for Glide's RequestManager (minified): the Glide instance w and the context x.
package com.bumptech.glide;

import android.content.Context;

public class l {
    public final b_2 w;
    public final Context x;

    public l(b_2 glide, Context context) {
        this.w = glide;
        this.x = context;
    }
}
