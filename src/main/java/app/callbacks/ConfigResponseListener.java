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

/**
 * Handles the fetched ad configuration on the splash screen. It copies the values into AdConfig,
 * starts ad loading, then continues after a delay.
 */
public final class ConfigResponseListener implements Response.Listener {
    public final SplashActivity splashActivity;

    public ConfigResponseListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        SplashActivity splashActivity = this.splashActivity;

        try {
            customadsmodel customadsmodel = new Gson().fromJson(obj.toString(), customadsmodel.class);

            // All settings are stored before the ad managers below start, so those managers see
            // the fetched values, not the previous ones.
            AdConfig.interstitialInterval = customadsmodel.Interstitial_call;
            AdConfig.facebookAdsEnabled = customadsmodel.Nativeonoff;
            AdConfig.appOpenOnOff = customadsmodel.Appopenonoff;
            AdConfig.useBackupAdUnits = customadsmodel.Adx;
            AdConfig.unityId = customadsmodel.UnityId;
            AdConfig.unityPlacementId = customadsmodel.Unity_Interstitial_Id;
            AdConfig.interstitialAdUnitId = customadsmodel.Interstitial_admob;
            AdConfig.googleNativeAdId = customadsmodel.Native_admob;
            AdConfig.appOpenAdUnitId = customadsmodel.Appopen_admob;
            AdConfig.customAds = customadsmodel.items_custom;
            AdConfig.customAdsEnabled = customadsmodel.custom_ads;
            AdConfig.backupInterstitialAdUnitId = customadsmodel.Interstitial_adx;
            AdConfig.backupSecondaryAdUnitId = customadsmodel.Native_adx;
            AdConfig.backupAppOpenAdUnitId = customadsmodel.Appopen_adx;
            AdConfig.facebookNativeAdId = customadsmodel.Native_facebook;
            AdConfig.interstitialFacebook = customadsmodel.Interstitial_facebook;

            // The interstitial manager is created only once and then reused. Later responses only
            // start a new load.
            if (InterstitialAdManager.instance == null) {
                InterstitialAdManager.instance = new InterstitialAdManager();
            }
            InterstitialAdManager.instance.loadFacebookAd(splashActivity);

            Application.adManager.loadAd();

            // The no-argument Handler posts to the thread that received the response, and the
            // follow-up step runs 3000 ms later.
            new Handler().postDelayed(new ButtonRefresher(this, 10), 3000L);
        } catch (Exception exc) {
            // If parsing or setup fails, the user still moves on. IfFirst defaults to true, so
            // with no stored flag LanguageActivity opens, otherwise MainActivity.
            splashActivity.startActivity(new Intent(splashActivity, Application.bgPreferences.prefs.getBoolean("IfFirst", true) ? LanguageActivity.class : MainActivity.class));
            splashActivity.finish();
            exc.printStackTrace();
        }
    }
}
