// Stand-in for Picasso's Request (minified).
package j6;

import android.net.Uri;

public class x_2 {
    /** Request id. */
    public int a;
    /** Start time in nanoseconds. */
    public long b;
    public final Uri uri;

    public x_2(Uri uri, int priority) {
        this.uri = uri;
    }

    /** Whether a target size was asked for; never here. */
    public boolean a() {
        return false;
    }

    /** Id used in log lines. */
    public String d() {
        return "[R" + a + "]";
    }

    @Override
    public String toString() {
        return "Request{" + uri + "}";
    }
}
