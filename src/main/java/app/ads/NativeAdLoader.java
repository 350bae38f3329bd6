/*
 * Requests a Facebook Audience Network native ad for one container, and NativeAdViewBinder renders
 * the result or falls back on error. When the native ads flag is off, the container is hidden
 * instead. A null context makes load do nothing, and any exception is printed rather than thrown.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAd;

import config.AdConfig;

public final class NativeAdLoader {
    public final Context context;
    public final RelativeLayout container;

    public NativeAdLoader(Context context, RelativeLayout container) {
        this.context = context;
        this.container = container;
    }

    public final void load() {
        try {
            // Any flag value other than "true" in any letter case hides the slot. GONE takes no
            // space.
            if (AdConfig.nativeAdsEnabled.equalsIgnoreCase("true")) {
                Context context = this.context;
                if (context != null) {
                    // The listener gets both this loader and the ad, so it can check that a
                    // callback belongs to this request and knows which container to fill.
                    NativeAd nativeAd = new NativeAd(context, AdConfig.facebookNativeAdId);
                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdViewBinder(this, nativeAd)).build());
                    return;
                }
                return;
            }
            this.container.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
