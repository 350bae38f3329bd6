// Stand-in for the measurement SDK's internal task that sends a value.
package com.google.android.gms.internal.measurement;

public class k0_2 implements Runnable {
    public k0_2(e0_2 sdk, String value, int kind) {
    }

    @Override
    public void run() {
    }
}
