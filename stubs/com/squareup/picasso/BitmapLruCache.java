// Stand-in for the android.util.LruCache inside Picasso's LruCache (an anonymous class there), sized by bitmap bytes.
package com.squareup.picasso;

public class BitmapLruCache extends android.util.LruCache<String, LruCache.BitmapAndSize> {
    public BitmapLruCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, LruCache.BitmapAndSize value) {
        return Math.max(1, value.bitmap.getByteCount());
    }
}
