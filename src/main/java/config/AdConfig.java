/*
 * Static settings that the ad code reads from anywhere in the app. The two counters are advanced
 * by the interstitial and app-open paths, and the interval is the threshold they are measured
 * against. The on/off switches are kept as the strings the backend sent rather than as booleans.
 * The unit ids start empty until the splash screen's config answer overwrites them. init is the
 * only method, and it only adjusts the window flags of a given activity.
 */
package config;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import custom.aim.helper.crosshair.scope.Model.CustomadsColumname;

import java.util.ArrayList;

/**
 * Ad settings shared through static fields. ConfigResponseListener fills them from the backend's
 * answer on the splash screen; until then the defaults below keep every ad path switched off.
 */
public final class AdConfig {
    /** Interstitial calls that finish at once before one shows (backend Interstitial_call). */
    public static int interstitialInterval = 2;
    /** Interstitial calls counted since the last shown ad. */
    public static int interstitialCounter = 0;
    /** App-open foreground events counted since the last shown ad. */
    public static int appOpenCounter = 0;

    /** "true" turns the native slot on (backend Nativeonoff). */
    public static String nativeAdsEnabled = "false";
    /** "true" makes a failed Google interstitial load switch to the backup ids (backend Adx). */
    public static String useBackupAdUnits = "false";
    /** "true" lets the backend's custom ads fill in for the networks (backend custom_ads). */
    public static String customAdsEnabled = "false";
    /** Backend Appopenonoff, kept as sent. */
    public static String appOpenOnOff = "false";

    /** Unity game id handed to UnityAds.initialize at application start. */
    public static String gameId = "";
    /** Backend UnityId, kept as sent. */
    public static String unityId = "";
    /** Unity interstitial placement (backend Unity_Interstitial_Id). */
    public static String unityPlacementId = "";

    /** Google interstitial unit (backend Interstitial_admob). */
    public static String interstitialAdUnitId = "";
    /** Google native unit (backend Native_admob). */
    public static String googleNativeAdId = "";
    /** Google app-open unit (backend Appopen_admob). */
    public static String appOpenAdUnitId = "";
    /** Facebook native placement (backend Native_facebook). */
    public static String facebookNativeAdId = "";
    /** Facebook interstitial placement (backend Interstitial_facebook), kept as sent. */
    public static String interstitialFacebook = "";

    /** Backup interstitial unit (backend Interstitial_adx). */
    public static String backupInterstitialAdUnitId = "";
    /** Backup native unit (backend Native_adx). */
    public static String backupNativeAdUnitId = "";
    /** Backup app-open unit (backend Appopen_adx). */
    public static String backupAppOpenAdUnitId = "";

    /** The backend's house ads (backend items_custom); null until an answer arrives. */
    public static ArrayList<CustomadsColumname> customAds;

    /** Clears FLAG_TRANSLUCENT_STATUS, so the status-bar colour the caller sets next takes effect. */
    public static void init(Activity activity) {
        Window window = activity.getWindow();
        // This must run before the caller sets the status-bar colour: while
        // FLAG_TRANSLUCENT_STATUS is set, a colour given to the window's status bar does not show.
        // All other window flags are left as they were.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
}
