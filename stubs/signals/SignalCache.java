// Stand-in for the Google Mobile Ads SDK's signal cache.
package signals;

import android.util.Pair;

import java.util.HashMap;

public class SignalCache {
    public final HashMap cached = new HashMap();
    public final HashMap pending = new HashMap();

    public void deliver(CachedSignal signal, Pair request, boolean fromCache) {
    }
}
