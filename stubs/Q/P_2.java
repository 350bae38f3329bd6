// Stand-in for androidx.core's ViewCompat static map of per-view state.
package Q;

import java.util.WeakHashMap;

public final class P_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
