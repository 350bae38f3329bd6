// Stand-in for the measurement SDK's internal task that fetches a string into a receiver.
package com.google.android.gms.internal.measurement;

public class l0_2 implements Runnable {
    public l0_2(e0_2 sdk, P_2 receiver, int kind) {
    }

    @Override
    public void run() {
    }
}
