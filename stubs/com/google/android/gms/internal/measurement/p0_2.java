// Stand-in for the measurement SDK's internal task that sends a bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class p0_2 implements Runnable {
    public p0_2(e0_2 sdk, String first, String second, Bundle bundle) {
    }

    @Override
    public void run() {
    }
}
