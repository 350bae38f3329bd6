// Stand-in for Picasso's LruCache: the memory cache, which holds the bitmaps in an android.util.LruCache.
package com.squareup.picasso;

import android.graphics.Bitmap;

/**
 * The limit is a fixed 4 MB, whereas Picasso's default memory cache is sized from the app's
 * available memory.
 */
public class LruCache {
    /** 4 MB of bitmaps, keyed by request key. */
    public final BitmapLruCache cache = new BitmapLruCache(4 * 1024 * 1024);

    // Stand-in for Picasso's LruCache.BitmapAndSize: the cached bitmap entry.
    public static class BitmapAndSize {
        public final Bitmap bitmap;

        public BitmapAndSize(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
