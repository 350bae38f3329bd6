/*
 * Shows a full-screen interstitial from the first source that has one ready and runs the caller's
 * AdCallback when the ad flow ends. Sources are tried in order: a loaded Facebook ad, the cached
 * Google ad, a loaded Unity ad, then a random custom ad from AdConfig.customAds. Static fields
 * hold the cached Google ad, the Unity loaded flag and the single pending callback, which the
 * listener classes read and clear when an ad closes. The load helpers here and the listeners keep
 * these caches filled for the next call.
 */
package app.ads;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import binding.CustomInterstitialBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.UnityAds;

import custom.aim.helper.crosshair.scope.Application;

import config.AdConfig;

import java.util.Random;

public final class InterstitialAdManager {
    public static InterstitialAdManager instance;
    /**
     * Filled by a mode 0 AdLoadCallback2 and set to null by ShowAdTask once the ad has shown.
     */
    public static InterstitialAd interstitialAd;

    /**
     * Holds one callback at a time; each showAd call replaces it, whether or not the earlier one
     * has run.
     */
    public static AdCallback pendingCallback;

    public static boolean isUnityAdLoaded = false;

    public static void preloadUnityAd() {
        try {
            // The flag is set by UnityLoadListener and cleared when a show starts, so a ready ad
            // is not loaded again.
            if (!isUnityAdLoaded) {
                UnityLoadListener loadListener = new UnityLoadListener();
                UnityAds.load(AdConfig.unityPlacementId, loadListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadFacebookAd(Activity activity) {
        try {
            // No request is made while a Facebook ad is already loaded.
            if (!Application.interstitialAd.isAdLoaded()) {
                // The listener is kept in Application.facebookInterstitialListener, replacing the previous one.
                Application.facebookInterstitialListener = new FacebookAdListener(this, activity);
                Application.interstitialAd.loadAd(Application.interstitialAd.buildLoadAdConfig().withAdListener(Application.facebookInterstitialListener).build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public final void showAd(Activity activity, RelativeLayout adContainer, AdCallback callback) {
        try {
            pendingCallback = callback;
            // Frequency cap: with interstitialInterval 2, calls 1 and 2 skip the ad and run the
            // callback at once, and call 3 tries to show one, resetting the count to 0 if it does.
            AdConfig.interstitialCounter = AdConfig.interstitialCounter + 1;
            if (AdConfig.interstitialCounter > AdConfig.interstitialInterval) {

                if (Application.interstitialAd.isAdLoaded()) {
                    AdConfig.interstitialCounter = 0;
                    Application.interstitialAd.show();
                } else if (interstitialAd != null) {
                    AdConfig.interstitialCounter = 0;
                    interstitialAd.show(activity);
                    // ShowAdTask empties the cache once the ad shows, and runs the callback on
                    // close or on a failure to show.
                    interstitialAd.setFullScreenContentCallback(new ShowAdTask(this, activity));
                } else if (isUnityAdLoaded) {
                    AdConfig.interstitialCounter = 0;
                    // The Unity listener runs the pending callback on completion or failure and
                    // starts a Facebook load.
                    UnityShowListener showListener = new UnityShowListener(this, activity);
                    UnityAds.show(activity, AdConfig.unityPlacementId, showListener);
                } else if (AdConfig.customAds != null && AdConfig.customAdsEnabled.equalsIgnoreCase("true")) {

                    if (AdConfig.customAds != null && !AdConfig.customAds.isEmpty()) {
                        AdConfig.interstitialCounter = 0;
                        int size = AdConfig.customAds.size();
                        // Picks an index from 0 to size-1; with 3 ads, one of 0, 1 or 2.
                        int index = new Random().nextInt(size);

                        CustomInterstitialBinding binding = CustomInterstitialBinding.inflate(activity.getLayoutInflater());
                        RequestManager requestManager = Glide.with(activity.getApplicationContext());
                        String iconbig = AdConfig.customAds.get(index).iconbig;
                        new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(iconbig).into(binding.image);

                        // Tapping the frame only hides the container and leaves the callback
                        // pending.
                        binding.frame.setOnClickListener(new CloseClickListener(adContainer, 0));

                        // adContainer is cleared and shows only the custom ad view.
                        adContainer.removeAllViews();
                        adContainer.addView(binding.root);
                        adContainer.setVisibility(View.VISIBLE);

                        // Only the close button runs and clears the pending callback.
                        binding.close.setOnClickListener(new CloseClickListener(adContainer, 1));
                    } else {
                        if (pendingCallback != null) {
                            pendingCallback.onFinished();
                            pendingCallback = null;
                        }
                    }

                } else {
                    // Nothing is available, so the count is left as it is and the next call tries
                    // again; the callback runs now so the caller is not left waiting.
                    if (pendingCallback != null) {
                        pendingCallback.onFinished();
                        pendingCallback = null;
                    }
                }
            } else {
                try {
                    if (pendingCallback != null) {
                        pendingCallback.onFinished();
                        pendingCallback = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Nothing could be shown, so the caller goes on as if the ad had closed.
            try {
                if (pendingCallback != null) {
                    pendingCallback.onFinished();
                    pendingCallback = null;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

}
