/*
 * Receives Google interstitial load results and hands them to a target picked by mode: 0 is
 * InterstitialAdManager, which keeps the ad in a static field, 1 is u6.d_2, and any other value is
 * y6.b_2. For the non-zero modes, a loaded ad is wired to the target's full-screen callback and
 * stored in its holder before its optional load listener is told. A failed mode 0 load clears the
 * cached ad, may switch to backup unit ids, and calls preloadUnityAd as a fallback.
 */
package app.ads;

import android.app.Activity;

import custom.aim.helper.crosshair.scope.Application;

import adapter.AdLoadListener;

import config.AdConfig;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback2 extends InterstitialAdLoadCallback {
    public final int mode;
    public final Object target;

    public AdLoadCallback2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The activity is not stored; only the manager is kept, under mode 0.
     */
    public AdLoadCallback2(InterstitialAdManager manager, Activity activity) {
        this.mode = 0;
        this.target = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        int currentMode = this.mode;
        if (currentMode == 0) {
            InterstitialAdManager.interstitialAd = null;
            // Switch to the backup ad unit ids and reload the app open ad.
            if (AdConfig.useBackupAdUnits.equals("true")) {
                AdConfig.googleNativeAdId = AdConfig.backupNativeAdUnitId;
                AdConfig.interstitialAdUnitId = AdConfig.backupInterstitialAdUnitId;
                AdConfig.appOpenAdUnitId = AdConfig.backupAppOpenAdUnitId;
                Application.adManager.loadAd();
            }
            // Runs whether or not backups were used; preloadUnityAd itself skips the load while a
            // Unity ad is marked loaded.
            InterstitialAdManager.preloadUnityAd();
            return;
        } else if (currentMode == 1) {
            ((u6.d_2) this.target).handler.onAdFailedToLoad(adError.getCode(), adError.toString());
            return;
        } else {
            ((y6.b_2) this.target).handler.onAdFailedToLoad(adError.getCode(), adError.toString());
            return;
        }
    }


    @Override
    public final void onAdLoaded(InterstitialAd loadedAd) {
        int currentMode = this.mode;
        if (currentMode == 1) {
            u6.d_2 scarAd = (u6.d_2) this.target;

            scarAd.handler.onAdLoaded();
            // The callback is attached before the ad is put in the holder, so whoever later reads
            // loadedAdHolder.ad gets an ad already wired to the handler.
            loadedAd.setFullScreenContentCallback(scarAd.fullScreenContentCallback);
            scarAd.loadedAdHolder.ad = loadedAd;
            AdLoadListener loadListener = scarAd.loadListener;
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }
            return;
        }
        if (currentMode != 0) {
            y6.b_2 scarAd = (y6.b_2) this.target;

            scarAd.handler.onAdLoaded();
            loadedAd.setFullScreenContentCallback(scarAd.fullScreenContentCallback);
            scarAd.loadedAdHolder.ad = loadedAd;
            AdLoadListener loadListener = scarAd.loadListener;
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }
            return;
        }

        // Mode 0 only caches the ad; showAd picks it up on its next call that passes the frequency
        // cap.
        InterstitialAdManager.interstitialAd = loadedAd;
    }


}
