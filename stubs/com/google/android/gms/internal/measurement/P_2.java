// Stand-in for the measurement SDK's internal blocking result receiver: no result arrives.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class P_2 extends T_2 {
    public Bundle K0(long timeoutMillis) {
        return null;
    }

    public static Object x1(Bundle bundle, Class type) {
        return null;
    }
}
