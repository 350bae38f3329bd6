/*
 * Drives MyFloatingViewService through Robolectric. The tests check that its crosshair window
 * mirrors AppState, that its notification buttons, floating icon and control panel change state
 * and windows, and that the app filter hides the crosshair outside checked apps. Each test gets a
 * fresh AppState before anything observes it. start creates and starts the service, and windows
 * lists the views added to the service's window manager, in order. tearDown destroys any service
 * whose crosshair is still attached, so its observers of the shared state do not reach later
 * tests.
 */
package custom.aim.helper.crosshair.scope.MyService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import core.AppState;
import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.R;
import store.Crosshairs;

/** The crosshair window, the notification's actions, the floating controls, the filter. */
@RunWith(RobolectricTestRunner.class)
public class MyFloatingViewServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final AppState state;
    private ServiceController<MyFloatingViewService> controller;
    private MyFloatingViewService service;

    public MyFloatingViewServiceTest() {
        // JUnit builds a new instance for every test, so clearing the singleton here gives each
        // test its own AppState before the service exists.
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);
        state = AppState.getInstance();
    }

    @Before
    public void setUp() {
        // The running flag starts true, so the tests can see the service clear it when it is
        // destroyed.
        Application.bgPreferences.setOverlayRunning(true);
    }

    @After
    public void tearDown() {
        // A service left running would keep observing the shared state in later tests.
        if (service != null && service.crosshairView.isAttachedToWindow()) {
            controller.destroy();
        }
    }

    private void start() {
        // This is start id 1; later commands in the tests use ids 2 and 3.
        controller = Robolectric.buildService(MyFloatingViewService.class).create().startCommand(0, 1);
        service = controller.get();
        // Runs the main looper so work the service posted while starting has run before anything
        // is asserted.
        ShadowLooper.idleMainLooper();
    }

    private List<View> windows() {
        // Views come back in the order they were added, which the list comparisons depend on.
        return ((ShadowWindowManagerImpl) Shadow.extract(service.windowManager)).getViews();
    }

    /** Taps a button of the foreground notification; the device runs the service intent it sends. */
    private void tapNotification(int id) {
        // A detached FrameLayout serves as the parent for inflating the notification's
        // RemoteViews, so its buttons can be clicked.
        FrameLayout shade = new FrameLayout(app);
        shadowOf(service).getLastForegroundNotification().contentView.apply(app, shade).findViewById(id).performClick();
        // The click only queues a service start; the service acts on it only when that intent is
        // delivered as command 2.
        controller.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 2);
        ShadowLooper.idleMainLooper();
    }

    private static void touch(View view, int action, float x, float y) {
        // Every event has down time and event time 0 and meta state 0; only the action and
        // position vary.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private static void drag(View view, float dx, float dy) {
        // A drag presses at (10, 10) and moves by (dx, dy); for example drag(icon, 100, 60)
        // releases at (110, 70).
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        touch(view, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy);
        touch(view, MotionEvent.ACTION_UP, 10 + dx, 10 + dy);
    }

    private static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, 10, 10);
        // Down and up are only one pixel apart, and the tests show that the service treats this as
        // a tap, not a drag.
        touch(view, MotionEvent.ACTION_UP, 11, 11);
    }

    private void assertCrosshair(int size, int opacity, int rotation, int color, int crosshair, int x, int y) {
        ImageView view = service.crosshairView;
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        // Width and height both equal size, and x and y equal the offsets; for example size 200
        // with offsets 5 and -7 gives [200, 200, 5, -7].
        assertEquals(Arrays.asList(size, size, x, y), Arrays.asList(params.width, params.height, params.x, params.y));
        // Opacity is a percentage mapped to alpha, so 60 gives 0.6.
        assertEquals(opacity / 100f, view.getAlpha(), 1e-6f);
        assertEquals(rotation, view.getRotation(), 0f);
        assertEquals(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP), view.getColorFilter());
        // The crosshair index picks the expected resource from Crosshairs.images.
        assertEquals(Crosshairs.images[crosshair], shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    private void set(int size, int opacity, int rotation, int color, int crosshair, int x, int y) {
        state.setSize(size);
        state.setOpacity(opacity);
        state.setRotation(rotation);
        state.setColor(color);
        state.crosshair.setValue(crosshair);
        state.setOffsetX(x);
        state.setOffsetY(y);
        // Runs the main looper so any updates posted by these changes reach the service before the
        // next assertion.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void crosshairWindowShowsTheStateAndFollowsIt() {
        set(200, 60, 45, Color.BLUE, 3, 5, -7);
        // The state is set before start, so the window must be created from it; the second set,
        // after start, checks that the window follows changes.
        start();
        // While floating mode is off, only the crosshair window is added.
        assertEquals(Arrays.asList(service.crosshairView), windows());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.crosshairView.getLayoutParams();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        // The crosshair window must not take touches, so taps reach the app beneath it.
        assertTrue((params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) != 0);
        assertEquals(Gravity.CENTER, params.gravity);
        // The service runs in the foreground under notification id 1003.
        assertEquals(1003, shadowOf(service).getLastForegroundNotificationId());
        assertCrosshair(200, 60, 45, Color.BLUE, 3, 5, -7);

        set(90, 30, 120, Color.GREEN, 79, -20, 40);
        // The same window shows the new state without being added again.
        assertCrosshair(90, 30, 120, Color.GREEN, 79, -20, 40);
    }

    @Test
    public void notificationActions() {
        state.setOpacity(80);
        start();
        // vis hides the crosshair with alpha 0, and opacity changes made while it is hidden keep
        // it at 0; a second tap restores the current opacity, so 70 gives 0.7.
        tapNotification(R.id.vis);
        assertEquals(0f, service.crosshairView.getAlpha(), 0f);
        state.setOpacity(70);
        assertEquals(0f, service.crosshairView.getAlpha(), 0f);
        tapNotification(R.id.vis);
        assertEquals(0.7f, service.crosshairView.getAlpha(), 1e-6f);

        // btn_main opens MainActivity.
        tapNotification(R.id.btn_main);
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        // icon toggles floating mode: turning it on saves isFloating and adds the icon window
        // after the crosshair, and turning it off clears the flag and removes the icon.
        tapNotification(R.id.icon);
        assertTrue(Application.bgPreferences.isFloating());
        assertEquals(Arrays.asList(service.crosshairView, service.floatingIcon), windows());
        tapNotification(R.id.icon);
        assertFalse(Application.bgPreferences.isFloating());
        assertEquals(Arrays.asList(service.crosshairView), windows());
        // Off while the panel is out, then on and off again: the new icon goes.
        tapNotification(R.id.icon);
        tap(service.floatingIcon);
        tapNotification(R.id.icon);
        tapNotification(R.id.icon);
        tapNotification(R.id.icon);
        // After that sequence only the crosshair window is left.
        assertEquals(Arrays.asList(service.crosshairView), windows());
        // A sticky restart brings no intent.
        service.onStartCommand(null, 0, 3);

        // quit makes the service stop itself; destroying it then removes every window and clears
        // the running flag.
        tapNotification(R.id.quit);
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertTrue(windows().isEmpty());
        assertFalse(Application.bgPreferences.isOverlayRunning());
    }

    @Test
    public void floatingControls() {
        // Floating mode is saved as on, so start adds the icon window straight away.
        Application.bgPreferences.setFloating(true);
        start();
        ImageView icon = service.floatingIcon;
        assertEquals(Arrays.asList(service.crosshairView, icon), windows());
        // The icon moves by the drag distance: it ends at x 120 and y 110 after a (100, 60) drag,
        // so it started at (20, 50).
        drag(icon, 100, 60);
        assertEquals(Arrays.asList(120, 110), Arrays.asList(service.iconParams.x, service.iconParams.y));
        // A drag moves the icon without opening the panel.
        assertEquals(Arrays.asList(service.crosshairView, icon), windows());

        // A tap replaces the icon window with the control panel window.
        tap(icon);
        View panel = service.controlPanel;
        assertEquals(Arrays.asList(service.crosshairView, panel), windows());
        // ClickHandler kinds 6 to 13 as the service binds them, step 10.
        int[] buttons = {R.id.visOnButton, R.id.triggerSwitch, R.id.triggerSwitch, R.id.toggleButton,
                R.id.visOffButton, R.id.visOffButton, R.id.y_plus, R.id.y_minus, R.id.y_minus};
        // Only the end state after the whole sequence is asserted, so reordering or adding clicks
        // changes the expected numbers.
        for (int id : buttons) {
            panel.findViewById(id).performClick();
        }
        assertEquals(Arrays.asList(10, 10, 9), Arrays.asList(state.offsetX.getValue(), state.offsetY.getValue(), state.step.getValue()));
        assertEquals(Arrays.asList("10", "10", "9"), labels(R.id.x_value, R.id.y_value, R.id.info_width));
        // The crosshair window takes offset x 10 as its x only after the main looper has run.
        ShadowLooper.idleMainLooper();
        assertEquals(10, service.crosshairParams.x);
        // x_minus leaves offset x at 10 and sets offset y to 0; x_plus then brings offset x to 0,
        // and both labels read 0.
        panel.findViewById(R.id.x_minus).performClick();
        assertEquals(Arrays.asList(10, 0), Arrays.asList(state.offsetX.getValue(), state.offsetY.getValue()));
        panel.findViewById(R.id.x_plus).performClick();
        assertEquals(Arrays.asList("0", "0"), labels(R.id.x_value, R.id.y_value));

        // The slider with id alphaSlider drives size and the one with id scaleSlider drives
        // opacity; their labels are rotationText and alphaText.
        SeekBar size = panel.findViewById(R.id.alphaSlider);
        SeekBar opacity = panel.findViewById(R.id.scaleSlider);
        // Moving the sliders writes 220 to size and 40 to opacity, shown as "40%". Setting the
        // state afterwards moves both sliders and labels too, so the binding works in both
        // directions.
        size.setProgress(220);
        opacity.setProgress(40);
        assertEquals(Arrays.asList(220, 40), Arrays.asList(state.size.getValue(), state.opacity.getValue()));
        assertEquals(Arrays.asList("220", "40%"), labels(R.id.rotationText, R.id.alphaText));
        state.setSize(90);
        state.setOpacity(55);
        assertEquals(Arrays.asList(90, 55), Arrays.asList(size.getProgress(), opacity.getProgress()));
        assertEquals(Arrays.asList("90", "55%"), labels(R.id.rotationText, R.id.alphaText));

        // Dragging the panel by (-50, 30) moves the icon's position from (120, 110) to (70, 140),
        // so the panel and the icon share one position.
        drag(panel, -50, 30);
        assertEquals(Arrays.asList(70, 140), Arrays.asList(service.iconParams.x, service.iconParams.y));
        // shrinkButton puts the icon window back in place of the panel.
        panel.findViewById(R.id.shrinkButton).performClick();
        assertEquals(Arrays.asList(service.crosshairView, icon), windows());
        tap(icon);
        // close_button stops the service the same way the notification's quit button does.
        panel.findViewById(R.id.close_button).performClick();
        assertTrue(shadowOf(service).isStoppedBySelf());
        controller.destroy();
        assertTrue(windows().isEmpty());
        assertFalse(Application.bgPreferences.isOverlayRunning());
    }

    private List<String> labels(int... ids) {
        // Reads the current text of each label of the open control panel, in the order the ids
        // were given.
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ((TextView) service.controlPanel.findViewById(ids[i])).getText().toString();
        }
        return Arrays.asList(texts);
    }

    private void foreground(String pkg, long time) {
        // Adds a daily usage record last used at the given time; the filter test shows that the
        // package with the latest time counts as the one in front.
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName(pkg).setFirstTimeStamp(0).setLastTimeStamp(Long.MAX_VALUE).setLastTimeUsed(time).build());
    }

    @Test
    public void filterShowsTheCrosshairOnlyOverCheckedAppsEachSecond() {
        // With the filter on and only com.game checked, com.other is in front, so the crosshair
        // starts invisible.
        Application.bgPreferences.prefs.edit().putBoolean("IsFilter", true).putBoolean("com.game", true).apply();
        foreground("com.other", 1);
        start();
        assertEquals(View.INVISIBLE, service.crosshairView.getVisibility());
        foreground("com.game", 2);
        // The check runs once a second: at 900 ms com.game's newer record has not been seen yet,
        // and at 1000 ms the crosshair shows.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertEquals(View.INVISIBLE, service.crosshairView.getVisibility());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, service.crosshairView.getVisibility());

        // With the filter off, the crosshair stays visible even though com.other is in front
        // again.
        Application.bgPreferences.prefs.edit().putBoolean("IsFilter", false).apply();
        foreground("com.other", 3);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, service.crosshairView.getVisibility());

        Application.bgPreferences.prefs.edit().putBoolean("IsFilter", true).apply();
        // After destroy the filter check no longer runs: switching the filter back on and waiting
        // 3 s leaves the crosshair visible.
        controller.destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, service.crosshairView.getVisibility());
    }
}
