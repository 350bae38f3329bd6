// Stand-in for the measurement SDK's internal proto builder for a parameter bundle.
package com.google.android.gms.internal.measurement;

public class a1_2 {
    public Object x = new b1_2();

    public void d() {
    }

    public void f(d1_2 param) {
    }

    public Object b() {
        return x;
    }
}
