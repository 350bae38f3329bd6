// Stand-in for the Google Mobile Ads SDK's AdLoader and its Builder: every load reports no fill.
package com.google.android.gms.ads;

import android.content.Context;

import adsdk.NativeLoaderService;

public class AdLoader {
    private final AdListener listener;

    public AdLoader(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Fails at once on the caller's thread with the no-fill code, whereas the SDK loads
        // asynchronously.
        listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
    }

    public static class Builder {
        public final NativeLoaderService service = new NativeLoaderService();
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
