// Stand-in for Picasso's Utils (minified): the shared key builder and the log line.
package j6;

import android.util.Log;

public final class D_2 {
    public static final StringBuilder a = new StringBuilder();

    public static void c(String owner, String verb, String logId, String extras) {
        Log.d("Picasso", String.format("%1$-11s %2$-12s %3$s %4$s", owner, verb, logId, extras));
    }
}
