// Stand-in for the measurement SDK's internal parameter bundle proto.
package com.google.android.gms.internal.measurement;

public class b1_2 {
    public static a1_2 D() {
        return new a1_2();
    }

    public static void A(long value, b1_2 target) {
    }

    public byte[] c() {
        return new byte[0];
    }
}
