// Stand-in for the measurement SDK's internal EES configuration proto.
package com.google.android.gms.internal.measurement;

public class N0 {
    public int q() {
        return 0;
    }
}
