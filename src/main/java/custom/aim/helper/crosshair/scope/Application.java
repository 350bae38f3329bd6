/*
 * Sets up app-wide state and the ad and messaging SDKs when the application is created. It first
 * stores the "BgRecorder" shared preferences in a static holder. It then runs the app initializer,
 * the tracker, Unity Ads, service setup, OneSignal, AdMob and Facebook Audience Network, in that
 * order. The static fields expose the resulting objects to activities such as LanguageActivity.
 */
package custom.aim.helper.crosshair.scope;

import config.AdConfig;
import core.InitListener;
import core.PrefsHolder;

import app.ads.AppOpenAdManager;
import app.ads.FacebookAdListener;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.UnityAds;

import config.OneSignalConfig;

import logging.LogLevel;

import compat.AppTracker;

import startup.AppInitializer;
import startup.BaseApplication;

import services.ServiceInitializer;

import errors.BaseInitException;
import errors.InitException;

public class Application extends BaseApplication {
    public static InterstitialAd interstitialAd ;
    /**
     * Wraps the "BgRecorder" preferences; LanguageActivity reads its "LANGUAGE" key.
     */
    public static PrefsHolder bgPreferences;
    public static AppOpenAdManager adManager;
    public static FacebookAdListener facebookInterstitialListener;

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            Context context = getApplicationContext();
            final SharedPreferences preferences = context.getSharedPreferences("BgRecorder", Context.MODE_PRIVATE);
            PrefsHolder prefsHolder = new PrefsHolder();
            prefsHolder.prefs = preferences;
            // Preferences are published before any SDK call, so they stay set even if a later step
            // throws and the outer catch skips the remaining setup.
            bgPreferences = prefsHolder;
            AppInitializer.setup(this);
            AppTracker.start();
            UnityAds.initialize(
                    Application.this, AdConfig.gameId, false);

            // Failures here are only printed, so the OneSignal, AdMob and Facebook setup below
            // still runs.
            try {
                ServiceInitializer.initialize(this.getApplicationContext());
            } catch (InitException | BaseInitException e) {
                e.printStackTrace();
            }
            OneSignalConfig.oneSignal.getValue().getDebug().setLogLevel(LogLevel.VERBOSE);
            OneSignalConfig.oneSignal.getValue().initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
            MobileAds.initialize(this, new InitListener());
            // The interstitial is created with the configured unit id but is not loaded here.
            interstitialAd = new InterstitialAd(this, AdConfig.interstitialAdUnitId);
            adManager = new AppOpenAdManager(this);
            com.facebook.ads.AudienceNetworkAds.initialize(getApplicationContext());
            AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        } catch (Exception e) {

        }


    }
}
