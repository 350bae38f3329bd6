/*
 * Records whether a Unity ad is ready in InterstitialAdManager.isUnityAdLoaded, which
 * preloadUnityAd and showAd check.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        InterstitialAdManager.isUnityAdLoaded = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        // A failure leaves the flag false, so the next preloadUnityAd call tries again.
        InterstitialAdManager.isUnityAdLoaded = false;
    }
}
