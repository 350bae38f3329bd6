// Stand-in for the measurement SDK's internal task that applies a bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class g0_2 implements Runnable {
    public g0_2(e0_2 sdk, Bundle bundle, int kind) {
    }

    @Override
    public void run() {
    }
}
