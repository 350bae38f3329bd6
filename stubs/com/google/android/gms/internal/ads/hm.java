// Stand-in for the Google Mobile Ads SDK's internal event sink with its base parameter map.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class hm {
    public final Map a = new ConcurrentHashMap();

    public void a(Map params, boolean flag) {
    }
}
