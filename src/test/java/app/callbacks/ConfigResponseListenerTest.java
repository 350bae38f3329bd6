/*
 * Tests how the splash screen handles the backend config answer. splash() writes the answer text
 * to a temp file, stops any earlier server, starts a new one that serves that file, and builds an
 * online SplashActivity. The answer's fields land in AdConfig's static fields; AdStaticsRule saves
 * these before each test and restores them after, so values do not carry over between tests. After
 * a good answer the next screen opens three seconds later, while a malformed answer or an
 * unreachable server opens it at once. The next screen is LanguageActivity unless the IfFirst
 * preference is false, in which case it is MainActivity.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;

import app.ads.InterstitialAdManager;
import backend.BackendServer;
import config.AdConfig;
import config.AdStaticsRule;
import custom.aim.helper.crosshair.scope.Activity.LanguageActivity;
import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Activity.SplashActivity;
import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.Device;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ConfigResponseListenerTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Restores the static fields of AdConfig and InterstitialAdManager after each test, because
     * the listener writes into them.
     */
    @Rule public AdStaticsRule statics = new AdStaticsRule(AdConfig.class, InterstitialAdManager.class);
    private BackendServer server;

    /** A splash screen, online, whose POST the backend stand-in answers with the text. */
    private SplashActivity splash(String answer) throws Exception {
        File file = folder.newFile();
        Files.writeString(file.toPath(), answer);
        // Stops a server left from an earlier call in the same test, so only one serves at a time;
        // stop() tolerates a null server on the first call.
        stop();
        server = Device.backend(file);
        return online();
    }

    /**
     * Builds the splash with Wi-Fi on but leaves the server alone, so it also works after the
     * server has been stopped.
     */
    private SplashActivity online() {
        Device.connectWifi(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Takes the next started activity from the shadow's queue, so each call consumes it. If
     * nothing was started, the null intent makes getComponent throw.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashAnswerFillsAdConfigAndOpensLanguageThreeSecondsLater() throws Exception {
        SplashActivity splash = splash("{\"Interstitial_call\":5,\"Nativeonoff\":\"on\",\"Adx\":\"adx\","
                + "\"Unity_Interstitial_Id\":\"unity\",\"Interstitial_admob\":\"inter\",\"Native_admob\":\"native\","
                + "\"Appopen_admob\":\"open\",\"Native_facebook\":\"fb\",\"Interstitial_adx\":\"inter2\","
                + "\"Native_adx\":\"native2\",\"Appopen_adx\":\"open2\",\"custom_ads\":\"custom\","
                + "\"items_custom\":[{\"appname\":\"House\"}]}");
        // The answer is fetched off the main thread, so the test waits until the interstitial id
        // shows the answer's value before checking the other fields.
        assertTrue(Device.waitFor(() -> "inter".equals(AdConfig.interstitialAdUnitId)));
        // Nothing may start before the three-second delay has passed.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertEquals(5, AdConfig.interstitialInterval);
        assertEquals("on", AdConfig.nativeAdsEnabled);
        assertEquals("adx", AdConfig.useBackupAdUnits);
        assertEquals("unity", AdConfig.unityPlacementId);
        assertEquals("native", AdConfig.googleNativeAdId);
        assertEquals("open", AdConfig.appOpenAdUnitId);
        assertEquals("fb", AdConfig.facebookNativeAdId);
        assertEquals("inter2", AdConfig.backupInterstitialAdUnitId);
        assertEquals("native2", AdConfig.backupNativeAdUnitId);
        assertEquals("open2", AdConfig.backupAppOpenAdUnitId);
        assertEquals("custom", AdConfig.customAdsEnabled);
        assertEquals("House", AdConfig.customAds.get(0).appname);
        // Advancing the main looper three seconds lets the delayed start run; with IfFirst never
        // set, the splash goes to LanguageActivity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(LanguageActivity.class.getName(), next(splash));
    }

    @Test
    public void answerStartsTheAdLoadsAndOpensMainAfterTheFirstRun() throws Exception {
        // With IfFirst false the splash opens MainActivity instead of LanguageActivity.
        Application.bgPreferences.prefs.edit().putBoolean("IfFirst", false).apply();
        // While offline the splash makes no request of its own, so only the listener call below
        // changes the static fields.
        Device.disconnect(RuntimeEnvironment.getApplication());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Both are cleared first, so the asserts below prove the listener set them.
        Application.facebookInterstitialListener = null;
        Application.adManager.loadCallback = null;
        new ConfigResponseListener(splash).onResponse(
                new JSONObject(Files.readString(new File("stubs/backend/sample/answer.json").toPath())));
        assertSame(splash, Application.facebookInterstitialListener.activity);
        assertNotNull(Application.adManager.loadCallback);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), next(splash));
    }

    @Test
    public void badAnswerOrServerDownOpensTheNextScreenAtOnce() throws Exception {
        Application.bgPreferences.prefs.edit().putBoolean("IfFirst", false).apply();
        // Two cases run in turn. The first is an answer whose Interstitial_call is a string
        // instead of a number; the second, null, means no server. The null case stops the server
        // started for the first case, and online() then builds a splash with nothing listening.
        for (String answer : new String[] {"{\"Interstitial_call\":\"often\"}", null}) {
            if (answer == null) {
                server.stop();
            }
            SplashActivity splash = answer == null ? online() : splash(answer);
            long start = SystemClock.uptimeMillis();
            assertTrue(answer, Device.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
            // Taking under 3000 ms shows that the fallback skips the three-second delay used after
            // a good answer.
            assertTrue(answer, SystemClock.uptimeMillis() - start < 3000);
            assertEquals(MainActivity.class.getName(), next(splash));
        }
    }
}
