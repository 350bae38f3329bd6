package app.ads;

import Y1.r_2;

import com.google.android.gms.internal.ads.Tb;

import android.app.Activity;

/**
 * Callback for the cached Google interstitial: on close, or when it fails to show, it requests a
 * Facebook ad and runs the pending callback once.
 */
public final class ShowAdTask extends r_2 {
    public final InterstitialAdManager manager;
    public final Activity activity;

    public ShowAdTask(InterstitialAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void b() {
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
    public final void d(Tb error) {
        b();
    }

    @Override
    public final void g() {
        // Drop the opened ad so showAd won't reuse it.
        InterstitialAdManager.interstitialAd = null;
    }
}
