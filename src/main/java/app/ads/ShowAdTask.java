package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.app.Activity;

/**
 * Callback for the cached Google interstitial: on close, or when it fails to show, it requests a
 * Facebook ad and runs the pending callback once.
 */
public final class ShowAdTask extends FullScreenContentCallback {
    public final InterstitialAdManager manager;
    public final Activity activity;

    public ShowAdTask(InterstitialAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        try {
            manager.loadFacebookAd(activity);
            if (InterstitialAdManager.pendingCallback != null) {
                InterstitialAdManager.pendingCallback.onFinished();
                InterstitialAdManager.pendingCallback = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** An ad that fails to show ends like a closed one, so the waiting action still runs. */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Drop the opened ad so showAd won't reuse it.
        InterstitialAdManager.interstitialAd = null;
    }
}
