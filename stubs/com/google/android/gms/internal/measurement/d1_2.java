// Stand-in for the measurement SDK's internal proto builder for one parameter.
package com.google.android.gms.internal.measurement;

public class d1_2 {
    public void g(String name) {
    }
}
