// Stand-in for the Google Mobile Ads SDK's AppOpenAd (minified); never loaded by the stand-ins.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class Q5_2 {
    public final Callbacks b = new Callbacks();

    /** Shows the ad. */
    public void b(Activity activity) {
    }

    /** Holds the full-screen content callback. */
    public static final class Callbacks {
        public Y1.r_2 w;
    }
}
