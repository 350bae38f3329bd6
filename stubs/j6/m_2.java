// Stand-in for Picasso's cached bitmap entry (minified).
package j6;

import android.graphics.Bitmap;

public class m_2 {
    public final Bitmap a;

    public m_2(Bitmap bitmap) {
        this.a = bitmap;
    }
}
