/*
 * Checks that MainActivity's service switch starts and stops MyFloatingViewService, and that each
 * way the overlay ends turns the switch back off. Each test builds MainActivity while a local
 * BackendServer serves the sample answer, and clicks the switch through clickSwitch. It then reads
 * start and stop requests from the application shadow's queues and checks the screen with
 * assertShows. setUp resets AppState's singleton and the static ad settings before every test,
 * because static fields would otherwise carry values from one test to the next in the same JVM.
 */
package custom.aim.helper.crosshair.scope.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.ImageView;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import app.ads.InterstitialAdManager;
import backend.BackendServer;
import config.AdConfig;
import core.AppState;
import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.Device;
import custom.aim.helper.crosshair.scope.MyService.MyFloatingViewService;
import custom.aim.helper.crosshair.scope.R;

/** The main screen's overlay switch, and what reaches it back from the service. */
@RunWith(RobolectricTestRunner.class)
public class OverlaySwitchTest {
    private BackendServer server;
    /**
     * Application shadow whose queues record every service start and stop request; each getNext
     * call consumes one entry, so requests are read in the order they were made.
     */
    private final ShadowApplication device = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        // Device.backend also routes the app's http(s) URLs to this server, and tearDown stops it
        // after every test.
        server = Device.backend(new File("stubs/backend/sample/answer.json"));
        Device.grantOverlay(true);
        // Clearing the static instance makes the next AppState.getInstance build fresh state
        // instead of reusing one left by an earlier test.
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);
        AdConfig.interstitialInterval = 2;
        AdConfig.interstitialCounter = 0;
        AdConfig.customAdsEnabled = "false";
        InterstitialAdManager.pendingCallback = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static MainActivity clickSwitch(MainActivity main) {
        main.binding.serviceSwitch.performClick();
        // Advances the main looper by 200 ms of its clock, so work the click posts within that
        // time has run before anything is asserted.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return main;
    }

    /** The switch image, the running flag and the lock switch all say whether the overlay runs. */
    private static void assertShows(MainActivity main, boolean running) {
        ImageView image = main.binding.serviceSwitch;
        // The image is compared by the resource id it was created from, so any drawable other than
        // ic_on or ic_off fails.
        assertEquals(running ? R.drawable.ic_on : R.drawable.ic_off, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(running, Application.bgPreferences.isOverlayRunning());
        // Alpha must match exactly (delta 0): 0.5 while running and 1 while stopped, and the lock
        // switch is clickable only while the overlay is stopped.
        assertEquals(running ? 0.5f : 1f, main.binding.lockSwitch.getAlpha(), 0f);
        assertEquals(!running, main.binding.lockSwitch.isClickable());
    }

    @Test
    public void serviceSwitchStartsAndStopsTheOverlay() {
        MainActivity main = clickSwitch(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The first queued start request must target MyFloatingViewService.
        assertEquals(MyFloatingViewService.class.getName(), device.getNextStartedService().getComponent().getClassName());
        assertShows(main, true);

        clickSwitch(main);
        assertEquals(MyFloatingViewService.class.getName(), device.getNextStoppedService().getComponent().getClassName());
        assertShows(main, false);
    }

    @Test
    public void withoutOverlayPermissionOnlyThePermissionScreenOpens() {
        Device.grantOverlay(false);
        MainActivity main = clickSwitch(Robolectric.buildActivity(MainActivity.class).setup().get());
        Intent opened = shadowOf(main).getNextStartedActivity();
        // Without permission the click opens the overlay-permission settings, with data "package:"
        // followed by this package's name, and it queues no service start.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, opened.getAction());
        assertEquals("package:" + main.getPackageName(), opened.getDataString());
        assertNull(device.getNextStartedService());
        assertShows(main, false);
    }

    @Test
    public void stopAllFromTheServiceTurnsTheSwitchOff() {
        MainActivity main = clickSwitch(Robolectric.buildActivity(MainActivity.class).setup().get());
        Intent asked = device.getNextStartedService();
        // The service is created from the exact intent MainActivity sent, and is then given a copy
        // of it with action STOP_ALL as start id 2.
        ServiceController<MyFloatingViewService> service =
                Robolectric.buildService(MyFloatingViewService.class, asked).create().startCommand(0, 1);
        service.withIntent(new Intent(asked).setAction("STOP_ALL")).startCommand(0, 2);
        // Running the main looper lets whatever the stop posted reach MainActivity before the
        // switch is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertShows(main, false);
        // Destroying the service ends it so it does not keep running into later tests.
        service.destroy();
    }

    @Test
    public void destroyingTheMainScreenStopsTheOverlay() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        clickSwitch(controller.get());
        // Drains the start request; the test only looks at the stop request that the destroy
        // sends.
        device.getNextStartedService();
        // Walking the lifecycle through to destroy must send a stop for the service and clear the
        // running flag.
        controller.pause().stop().destroy();
        assertEquals(MyFloatingViewService.class.getName(), device.getNextStoppedService().getComponent().getClassName());
        assertFalse(Application.bgPreferences.isOverlayRunning());
    }
}
