// Stand-in for the measurement SDK's internal event evaluator: applies nothing.
package com.google.android.gms.internal.measurement;

public class w_2 {
    public final c_2 c = new c_2();

    public boolean b(d_2 event) throws J_2 {
        return false;
    }
}
