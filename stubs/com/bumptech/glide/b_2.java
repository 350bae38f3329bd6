// Stand-in for Glide (minified): Glide.with; the loads hand on to the Picasso stand-in (j6.t_2).
package com.bumptech.glide;

import android.content.Context;

public class b_2 {
    private static final b_2 glide = new b_2();

    /** The request manager for the context (Glide.with). */
    public static l d(Context context) {
        return new l(glide, context);
    }
}
