// Stand-in for Picasso's Stats: the handler the cache hit (0) and miss (1) messages go to; they are not counted.
package com.squareup.picasso;

import android.os.Handler;
import android.os.Looper;

public class Stats {
    /**
     * Runs on the main Looper, whereas Picasso's Stats handler runs on its own background thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
}
