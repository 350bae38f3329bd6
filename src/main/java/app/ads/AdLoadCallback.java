package app.ads;

import adsdk.LoadError;

import appopen.LoadCallback;

import com.google.android.gms.internal.ads.Q5_2;

import java.util.Date;

/**
 * Stores the loaded app-open ad on the holder. A failure changes nothing, so any earlier ad is
 * kept.
 */
public final class AdLoadCallback extends LoadCallback {
    public final AppOpenAdManager holder;

    public AdLoadCallback(AppOpenAdManager appOpenAdHolder) {
        this.holder = appOpenAdHolder;
    }

    @Override
    public final void onLoadFailed(LoadError error) {
    }

    @Override
    public final void onLoaded(Object obj) {
        Q5_2 q5_2 = (Q5_2) obj;
        this.holder.appOpenAd = q5_2;
        // Load time is in milliseconds since the epoch.
        this.holder.loadTime = new Date().getTime();
    }
}
