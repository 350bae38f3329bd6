// Stand-in for the measurement SDK's internal parameter proto.
package com.google.android.gms.internal.measurement;

public class e1_2 {
    public static d1_2 E() {
        return new d1_2();
    }
}
