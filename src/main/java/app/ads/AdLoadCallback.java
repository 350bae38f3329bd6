/*
 * Stores a loaded app-open ad, and the time it loaded, on the AppOpenAdManager this callback was
 * built with. A failed load changes nothing, so the manager keeps any earlier ad.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager holder;

    public AdLoadCallback(AppOpenAdManager appOpenAdHolder) {
        this.holder = appOpenAdHolder;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        this.holder.appOpenAd = ad;
        // Epoch milliseconds, recorded in the same callback as the ad so the two stay paired.
        this.holder.loadTime = new Date().getTime();
    }
}
