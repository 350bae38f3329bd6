// Stand-in for the measurement SDK's internal evaluated event (name, timestamp, params).
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class d_2 {
    public final String a;

    public d_2(String name, long timestamp, Map params) {
        this.a = name;
    }
}
