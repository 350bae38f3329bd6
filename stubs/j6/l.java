// Stand-in for Picasso's LruCache (minified), sized by bitmap bytes.
package j6;

import android.util.LruCache;

public class l extends LruCache<String, m_2> {
    public l(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, m_2 value) {
        return Math.max(1, value.a.getByteCount());
    }
}
