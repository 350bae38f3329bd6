// Stand-in for the measurement SDK's internal client that queues tasks.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class e0_2 {
    public int a(String value) {
        return 0;
    }

    public long b() {
        return 0L;
    }

    public List d(String first, String second) {
        return new ArrayList();
    }

    public Map e(String first, String second, boolean flag) {
        return new HashMap();
    }

    public void f(Runnable task) {
    }
}
