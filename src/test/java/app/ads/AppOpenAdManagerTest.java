/*
 * Robolectric test of the app-open ad flow: it starts the providers by hand, then checks that the
 * shared AppOpenAdManager begins a load only once the first activity comes up.
 */
package app.ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import config.AdConfig;
import config.AdStaticsRule;
import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.Device;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {
    @Rule public AdStaticsRule statics = new AdStaticsRule(AdConfig.class, AppOpenAdManager.class);

    // The device's providers start the process lifecycle; the first screen brings the app to the
    // foreground, where, with no cached ad, a load starts (and the stand-in reports no fill).
    @Test
    public void foregroundWithoutACachedAdStartsALoad() throws Exception {
        Device.createProviders(RuntimeEnvironment.getApplication());
        AppOpenAdManager manager = Application.adManager;
        // No activity has started yet, so no load callback exists.
        assertNull(manager.loadCallback);
        Robolectric.buildActivity(Activity.class).setup();
        assertNotNull(manager.loadCallback);
        // The callback now exists, but the load brought no ad, so appOpenAd stays null.
        assertNull(manager.appOpenAd);
    }
}
