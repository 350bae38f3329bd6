// Stand-in for the Google Mobile Ads SDK's AdListener (closed a, failed b, loaded h, opened i).
package com.google.android.gms.ads;

import adsdk.LoadError;

public abstract class AdListener {
    public void a() {
    }

    public void b(LoadError error) {
    }

    public void h() {
    }

    public void i() {
    }

    public void onAdClicked() {
    }
}
