// Stand-in for Picasso's RequestCreator (minified).
package j6;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public class y_2 {
    public static final AtomicInteger c = new AtomicInteger();

    public final t_2 a;
    public final B.g_2 b;

    public y_2(t_2 picasso, Uri uri) {
        this.a = picasso;
        this.b = new B.g_2(uri);
    }
}
