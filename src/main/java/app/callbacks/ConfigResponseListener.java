/*
 * Handles a successful Volley response on the splash screen. The response text is parsed with Gson
 * into a customadsmodel, and each field is copied into the static AdConfig settings. Ad loading
 * then starts: the InterstitialAdManager singleton is created on first use and asked to load its
 * Facebook ad, and the application's adManager loads. A ButtonRefresher is then posted to run
 * three seconds later. Any exception along the way falls back to leaving the splash screen with
 * the same routing the error listener uses.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Handler;

import com.android.volley.Response;

import app.ads.InterstitialAdManager;
import config.AdConfig;
import custom.aim.helper.crosshair.scope.Activity.LanguageActivity;
import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Activity.SplashActivity;
import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.Model.customadsmodel;
import com.google.gson.Gson;
import app.runnables.ButtonRefresher;

public final class ConfigResponseListener implements Response.Listener {
    public final SplashActivity splashActivity;

    public ConfigResponseListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onResponse(Object response) {
        SplashActivity splashActivity = this.splashActivity;

        try {
            // The response is read through toString(), so a JSON object or a JSON string both
            // parse. A null response throws here and takes the fallback path.
            customadsmodel adsModel = new Gson().fromJson(response.toString(), customadsmodel.class);

            // Values are copied as parsed. A field absent from the JSON keeps its Gson default
            // value in the model, and that default lands in AdConfig.
            AdConfig.interstitialInterval = adsModel.Interstitial_call;
            AdConfig.nativeAdsEnabled = adsModel.Nativeonoff;
            AdConfig.appOpenOnOff = adsModel.Appopenonoff;
            AdConfig.useBackupAdUnits = adsModel.Adx;
            AdConfig.unityId = adsModel.UnityId;
            AdConfig.unityPlacementId = adsModel.Unity_Interstitial_Id;
            AdConfig.interstitialAdUnitId = adsModel.Interstitial_admob;
            AdConfig.googleNativeAdId = adsModel.Native_admob;
            AdConfig.appOpenAdUnitId = adsModel.Appopen_admob;
            AdConfig.customAds = adsModel.items_custom;
            AdConfig.customAdsEnabled = adsModel.custom_ads;
            AdConfig.backupInterstitialAdUnitId = adsModel.Interstitial_adx;
            AdConfig.backupNativeAdUnitId = adsModel.Native_adx;
            AdConfig.backupAppOpenAdUnitId = adsModel.Appopen_adx;
            AdConfig.facebookNativeAdId = adsModel.Native_facebook;
            AdConfig.interstitialFacebook = adsModel.Interstitial_facebook;

            // The instance is created lazily and reused, so a later config response reuses the
            // same manager.
            if (InterstitialAdManager.instance == null) {
                InterstitialAdManager.instance = new InterstitialAdManager();
            }
            InterstitialAdManager.instance.loadFacebookAd(splashActivity);

            Application.adManager.loadAd();

            // new Handler() binds to the calling thread's Looper. The ButtonRefresher runs after
            // 3000 ms and receives this listener and 10.
            new Handler().postDelayed(new ButtonRefresher(this, 10), 3000L);
        } catch (Exception exc) {
            // Language screen while "IfFirst" is true or unset, main screen otherwise, so a bad or
            // unparseable response still moves past the splash.
            splashActivity.startActivity(new Intent(splashActivity, Application.bgPreferences.prefs.getBoolean("IfFirst", true) ? LanguageActivity.class : MainActivity.class));
            splashActivity.finish();
            exc.printStackTrace();
        }
    }
}
