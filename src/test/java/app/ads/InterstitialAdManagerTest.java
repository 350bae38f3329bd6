/*
 * Robolectric tests of InterstitialAdManager. The first drives the real main screen through the
 * house interstitial and its deferred action; the second feeds hand-made Facebook, Google and
 * Unity states to show which network wins and when the action runs, and how the counter, the
 * interval and the custom-ad flag choose between running at once and a house ad; the third checks
 * the switch to backup ad unit ids.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import backend.BackendServer;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import config.AdConfig;
import config.AdStaticsRule;
import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.Device;
import custom.aim.helper.crosshair.scope.Model.CustomadsColumname;
import custom.aim.helper.crosshair.scope.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    @Rule public AdStaticsRule statics = new AdStaticsRule(AdConfig.class, InterstitialAdManager.class);
    /**
     * Every ad show and every action appends here, so the list's order proves the order of events.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void houseAd() {
        // One default house ad, custom ads on, the counter at zero and no Google or Unity ad
        // ready, so each test starts on the house-ad path.
        AdConfig.customAds = new ArrayList<>(List.of(new CustomadsColumname()));
        AdConfig.customAdsEnabled = "true";
        AdConfig.interstitialCounter = 0;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.isUnityAdLoaded = false;
    }

    @Test
    public void homeButtonShowsTheHouseInterstitialEverySecondCallAndItsCloseGoesHome() throws Exception {
        File answer = folder.newFile();
        // The backend is started on a file holding a JSON answer of type none.
        Files.writeString(answer.toPath(), "{\"type\":\"none\"}");
        BackendServer server = Device.backend(answer);
        try {
            Device.connectWifi(RuntimeEnvironment.getApplication());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // With interval 1 the first click runs its action at once and the second shows the
            // house ad instead.
            AdConfig.interstitialInterval = 1;
            AdConfig.customAds.get(0).iconbig = "https://backend.invalid/banner.png";
            main.findViewById(R.id.home).performClick();
            // The first click started the home-screen intent directly.
            assertEquals(Intent.CATEGORY_HOME, shadowOf(main).getNextStartedActivity().getCategories().iterator().next());
            main.findViewById(R.id.home).performClick();
            // The second click started nothing; its action waits behind the house ad.
            assertNull(shadowOf(main).getNextStartedActivity());
            View shown = main.findViewById(R.id.interstitial_container);
            assertEquals(View.VISIBLE, shown.getVisibility());
            ImageView image = shown.findViewById(R.id.custom_ad_image);
            // The image loads in the background, so the test waits for a drawable before asserting
            // it.
            Device.waitFor(() -> image.getDrawable() != null);
            assertNotNull(image.getDrawable());
            shown.findViewById(R.id.custom_ad_close).performClick();
            assertEquals(View.GONE, shown.getVisibility());
            // Closing the ad hides its container and only then runs the held action, which starts
            // the home screen.
            assertEquals(Intent.CATEGORY_HOME, shadowOf(main).getNextStartedActivity().getCategories().iterator().next());
        } finally {
            server.stop();
        }
    }

    @Test
    public void facebookThenGoogleThenUnityThenHouseAdAndTheCounterRule() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout earn = new RelativeLayout(activity);
        InterstitialAdManager manager = new InterstitialAdManager();
        boolean[] facebookLoaded = {true};
        FullScreenContentCallback[] googleCallback = new FullScreenContentCallback[1];
        // The test flips isAdLoaded through facebookLoaded, so one call sees Facebook ready and
        // the next does not.
        Application.interstitialAd = new InterstitialAd(activity, "fb") {
            @Override
            public boolean isAdLoaded() {
                return facebookLoaded[0];
            }

            @Override
            public boolean show() {
                return events.add("facebook");
            }
        };
        InterstitialAdManager.interstitialAd = new com.google.android.gms.ads.interstitial.InterstitialAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                // The captured callback lets the test fire dismissal or failure by hand.
                googleCallback[0] = callback;
            }

            @Override
            public void show(Activity on) {
                events.add("google");
            }
        };
        InterstitialAdManager.isUnityAdLoaded = true;
        AdConfig.interstitialInterval = 0;
        // With interval 0 and Facebook loaded, Facebook shows; only one "action" is ever recorded
        // for the two calls, and it arrives when the Google ad is dismissed.
        manager.showAd(activity, earn, () -> events.add("action"));
        facebookLoaded[0] = false;
        manager.showAd(activity, earn, () -> events.add("action"));
        googleCallback[0].onAdDismissedFullScreenContent();
        manager.showAd(activity, earn, () -> events.add("google failed"));
        // A Google failure to show still runs the waiting action.
        googleCallback[0].onAdFailedToShowFullScreenContent(null);
        InterstitialAdManager.interstitialAd = null;
        // the Unity stand-in fails to show, and the action runs all the same
        manager.showAd(activity, earn, () -> events.add("unity action"));
        assertEquals(List.of("facebook", "google", "action", "google", "google failed", "unity action"), events);
        // No house ad view was added while a network ad was available.
        assertEquals(0, earn.getChildCount());
        InterstitialAdManager.isUnityAdLoaded = false;
        AdConfig.interstitialInterval = 2;
        // No network is ready any more, so these four calls take the house-ad path under interval
        // 2.
        for (int call = 1; call <= 4; call++) {
            manager.showAd(activity, earn, () -> events.add("at once"));
        }
        // calls 1, 2 and 4 run at once; call 3 shows the house ad and the new call replaced its action
        assertEquals(1, earn.getChildCount());
        // Six earlier events plus three immediate actions make nine.
        assertEquals(9, events.size());
        AdConfig.customAds.clear();
        // A counter of 5 is past the interval, yet with no house ads the action runs at once.
        AdConfig.interstitialCounter = 5;
        manager.showAd(activity, earn, () -> events.add("empty"));
        AdConfig.customAdsEnabled = "false";
        AdConfig.interstitialCounter = 5;
        // The flag "false" turns house ads off, so the action runs at once.
        manager.showAd(activity, earn, () -> events.add("off"));
        AdConfig.customAdsEnabled = null;
        AdConfig.interstitialCounter = 5;
        // A null flag counts as off as well.
        manager.showAd(activity, earn, () -> events.add("no flag"));
        assertEquals(List.of("empty", "off", "no flag"), events.subList(9, 12));
    }

    @Test
    public void googleFailureWithAdxTrueSwitchesToTheBackupIds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig.interstitialAdUnitId = "inter";
        AdConfig.googleNativeAdId = "native";
        AdConfig.appOpenAdUnitId = "open";
        AdConfig.backupInterstitialAdUnitId = "inter2";
        AdConfig.backupNativeAdUnitId = "native2";
        AdConfig.backupAppOpenAdUnitId = "open2";
        // With the flag "false", loadFacebookAd leaves the three ids as they were.
        AdConfig.useBackupAdUnits = "false";
        new InterstitialAdManager().loadFacebookAd(activity);
        assertEquals(List.of("inter", "native", "open"),
                List.of(AdConfig.interstitialAdUnitId, AdConfig.googleNativeAdId, AdConfig.appOpenAdUnitId));
        AdConfig.useBackupAdUnits = "true";
        new InterstitialAdManager().loadFacebookAd(activity);
        // With "true", the same call replaces all three ids with their backups.
        assertEquals(List.of("inter2", "native2", "open2"),
                List.of(AdConfig.interstitialAdUnitId, AdConfig.googleNativeAdId, AdConfig.appOpenAdUnitId));
    }
}
