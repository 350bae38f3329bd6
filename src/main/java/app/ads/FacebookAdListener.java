/*
 * Listens to Facebook interstitial events for InterstitialAdManager. Most events only log. A load
 * error falls back to loading a Google interstitial into the manager's static field, or to
 * preloading a Unity ad if a Google ad is already cached. Dismissal starts the next Facebook load
 * and then runs the pending AdCallback once.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import config.AdConfig;

public final class FacebookAdListener implements InterstitialAdListener {
    public final InterstitialAdManager manager;
    public final Activity activity;

    public FacebookAdListener(InterstitialAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("", "Interstitial ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d("", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("", "Interstitial ad failed to load: " + adError.getErrorMessage());
        // Without an activity, no fallback load is attempted.
        Activity currentActivity = activity;
        if (currentActivity != null) {
            try {
                if (InterstitialAdManager.interstitialAd == null) {

                    AdRequest adRequest = new AdRequest(new AdRequest.Builder(1));
                    // A mode 0 AdLoadCallback2 stores the loaded result in
                    // InterstitialAdManager.interstitialAd.
                    InterstitialAd.load(currentActivity, AdConfig.interstitialAdUnitId, adRequest, new AdLoadCallback2(manager, currentActivity));
                } else {
                    InterstitialAdManager.preloadUnityAd();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Log.e("", "Interstitial ad dismissed.");
        try {
            // The reload starts before the callback runs, so a new ad is requested even if the
            // callback throws.
            manager.loadFacebookAd(activity);
            if (InterstitialAdManager.pendingCallback != null) {
                InterstitialAdManager.pendingCallback.onFinished();
                // Cleared after running, so a later event cannot run the same callback twice.
                InterstitialAdManager.pendingCallback = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        Log.e("", "Interstitial ad displayed.");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("", "Interstitial ad impression logged!");
    }
}
