// Stand-in for the Google Mobile Ads SDK's app-open ad loader (minified): reports no fill.
package com.google.android.gms.internal.ads;

import android.content.Context;


import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class Z5_2 {
    private final AppOpenAd.AppOpenAdLoadCallback callback;

    public Z5_2(Context context, String adUnitId, AdRequest.Builder request, int orientation, AppOpenAd.AppOpenAdLoadCallback callback) {
        this.callback = callback;
    }

    /** Starts the load. */
    public void c() {
        callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
    }
}
