// Stand-in for the Google Mobile Ads SDK's app-open ad loader (minified): reports no fill.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsdk.LoadError;

import appopen.LoadCallback;

import com.google.android.gms.ads.AdRequest;

public class Z5_2 {
    private final LoadCallback callback;

    public Z5_2(Context context, String adUnitId, AdRequest.Builder request, int orientation, LoadCallback callback) {
        this.callback = callback;
    }

    /** Starts the load. */
    public void c() {
        callback.onLoadFailed(new LoadError(3, "No fill."));
    }
}
