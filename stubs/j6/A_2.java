// Stand-in for Picasso's Stats (minified): counts cache hits (message 0) and misses (message 1).
package j6;

import android.os.Handler;
import android.os.Looper;

public class A_2 {
    public int hits;
    public int misses;

    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 0) {
            hits++;
        } else if (message.what == 1) {
            misses++;
        }
        return true;
    });
}
