/*
 * Handles a Unity ad shown by InterstitialAdManager.showAd. Starting the show marks the Unity ad
 * as used, and completion or failure starts a Facebook load and runs the pending callback once.
 */
package app.ads;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final InterstitialAdManager manager;
    public final Activity activity;

    public UnityShowListener(InterstitialAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        try {
            // The Facebook load is started first, so a new ad is requested even if the callback
            // then throws.
            manager.loadFacebookAd(activity);
            if (InterstitialAdManager.pendingCallback != null) {
                InterstitialAdManager.pendingCallback.onFinished();
                InterstitialAdManager.pendingCallback = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An ad that fails to show ends like a closed one, so the waiting action still runs.
     */
    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // The completion handler never reads the state, so null is passed.
        onUnityAdsShowComplete(placementId, null);
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        // Cleared at the start of the show so showAd will not pick this Unity ad again, and so
        // preloadUnityAd will load a new one.
        InterstitialAdManager.isUnityAdLoaded = false;
    }
}
