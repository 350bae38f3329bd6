// Stand-in for Picasso's Stats (minified): the handler the cache hit (0) and miss (1) messages go to; they are not counted.
package j6;

import android.os.Handler;
import android.os.Looper;

public class A_2 {
    public final Handler b = new Handler(Looper.getMainLooper());
}
