// Stand-in for the measurement SDK's internal task that posts a bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class i0_2 implements Runnable {
    public i0_2(e0_2 sdk, String first, String second, Bundle bundle, int kind) {
    }

    @Override
    public void run() {
    }
}
