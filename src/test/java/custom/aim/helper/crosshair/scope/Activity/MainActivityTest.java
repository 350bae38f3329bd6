/*
 * Exercises MainActivity end to end under Robolectric, covering each of its controls. These are
 * the crosshair grid, the size, opacity and rotation sliders, the step and move buttons, the
 * colour picker, saved aims in the database, the overlay and app-filter switches, the header
 * buttons, the rating prompt and auto start. setUp gives each test a fresh process-like state: a
 * backend answering "none", no AppState or database singleton, reset ad statics and overlay
 * permission denied. start() builds and idles the activity and keeps its controller. restart()
 * destroys the activity and clears AppState, so the new screen can only show what was saved to
 * preferences and the database. Most checks read three places: AppState live data, visible labels
 * and stored preferences.
 */
package custom.aim.helper.crosshair.scope.Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import aimdb.AimEntity;
import custom.aim.helper.crosshair.scope.Model.PakageModel;
import app.ads.InterstitialAdManager;
import backend.BackendServer;
import com.flask.colorpicker.ColorPickerView;
import config.AdConfig;
import core.AppState;
import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.Device;
import custom.aim.helper.crosshair.scope.MyService.MyFloatingViewService;
import custom.aim.helper.crosshair.scope.R;
import custom.aim.helper.crosshair.scope.Utlity.MyDataBaseClass;
import rating.RatingPromptDialog;
import sheet.BottomSheetFragment;
import slider.LightnessSlider;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer server;
    private Context app;
    /**
     * Kept so restart() and the lifecycle tests can drive the same activity through pause, stop
     * and destroy.
     */
    private ActivityController<MainActivity> controller;
    /**
     * Set by start(); nextActivity() reads started intents from this activity's shadow.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The backend answers with no ad dialog, so the dialogs seen here are the main screen's.
        File answer = folder.newFile("answer.json");
        Files.write(answer.toPath(), "{\"type\":\"none\"}".getBytes());
        // The server's actual port is read back and passed to Device.routeTo, so the app's
        // requests reach this server.
        server = BackendServer.start(answer, folder.getRoot(), 0);
        Device.routeTo(server.port());
        app = RuntimeEnvironment.getApplication();
        // A new process: no state, database or ad counter left from another test.
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);
        MyDataBaseClass.instance = null;
        InterstitialAdManager.instance = null;
        AdConfig.interstitialCounter = 0;
        // The ad counter, interval and house-ad settings are static and outlive a test, and this
        // class has no AdStaticsRule, so each test resets them to known values.
        AdConfig.interstitialInterval = 2;
        AdConfig.customAds = null;
        AdConfig.customAdsEnabled = "false";
        // Overlay permission starts denied; tests that need it grant it themselves.
        Device.grantOverlay(false);
    }

    @After
    public void tearDown() {
        // The database singleton is unset when a test never opened it; when it is set, it is
        // closed before the next setUp clears the field.
        if (MyDataBaseClass.instance != null) {
            MyDataBaseClass.instance.close();
        }
        server.stop();
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup() drives the activity to resumed, and idling then runs anything it posted to the
        // main thread before the test looks at views.
        ShadowLooper.idleMainLooper();
        return main = controller.get();
    }

    private MainActivity restart() {
        // The old activity is fully torn down and AppState is dropped, so the rebuilt screen can
        // only show what was saved.
        controller.pause().stop().destroy();
        ReflectionHelpers.setStaticField(AppState.class, "instance", null);
        return start();
    }

    private static int prefInt(String key) {
        // Integer.MIN_VALUE as the default makes a missing key fail any assert that expects a real
        // value.
        return Application.bgPreferences.prefs.getInt(key, Integer.MIN_VALUE);
    }

    /**
     * Returning Object makes assertEquals(int, state(...)) use the Object overload, which avoids
     * an ambiguous call between the long and Object versions.
     */
    private static Object state(MutableLiveData<Integer> liveData) {
        return liveData.getValue();
    }

    /**
     * Reads which resource id a drawable was created from, so backgrounds and icons can be
     * compared by id.
     */
    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static int imageId(ImageView view) {
        return resId(view.getDrawable());
    }

    private void click(View view) {
        // performClick returns true only when a click listener ran, so this asserts the view is
        // wired. The idle that follows lets the listener's posted work finish.
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    private View row(RecyclerView recycler, int position) {
        // Measures the list 1000 pixels wide and at its current height, or 400 when it has none,
        // then lays it out so holders exist. A position outside the laid-out rows gets a null
        // holder and a NullPointerException.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(recycler.getHeight() > 0 ? recycler.getHeight() : 400, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1000, recycler.getMeasuredHeight());
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent nextActivity() {
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Asserts the intent is a chooser and returns the intent the chooser offers.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static RatingPromptDialog ratingDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing count, so an earlier dismissed prompt makes this return
            // null.
            if (dialog instanceof RatingPromptDialog && dialog.isShowing()) {
                return (RatingPromptDialog) dialog;
            }
        }
        return null;
    }

    private static Button button(RatingPromptDialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searches the dialog's view tree by visible text and keeps only Buttons; found.get(0)
        // throws when none matches.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !(view instanceof Button));
        return (Button) found.get(0);
    }

    private void usageAccess(int mode) {
        // Sets the usage-stats app-op for this app's uid and package; the filter switch and the
        // select-apps link behave differently depending on this mode.
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid,
                app.getPackageName(), mode);
    }

    // 80 crosshairs in two horizontal rows; a tap makes one current, highlights it, saves it.
    @Test
    public void crosshairTapSelectsHighlightsAndSaves() {
        start();
        RecyclerView grid = main.binding.gridRecycler;
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(80, grid.getAdapter().getItemCount());
        assertEquals(2, layout.getSpanCount());
        assertEquals(RecyclerView.HORIZONTAL, layout.getOrientation());
        // Tapping position 3 makes 3 the current crosshair both in AppState and in AIM_IMG. The
        // tapped row and an untapped row then carry different background resource ids.
        click(row(grid, 3));
        assertEquals(3, state(AppState.getInstance().crosshair));
        assertEquals(3, prefInt("AIM_IMG"));
        assertEquals(0x7f0700b3, resId(row(grid, 3).findViewById(R.id.crosshair_image).getBackground()));
        assertEquals(0x7f0700b2, resId(row(grid, 0).findViewById(R.id.crosshair_image).getBackground()));
    }

    // The sliders set the state, the labels and the prefs.
    @Test
    public void slidersSetStateLabelsAndPrefs() {
        start();
        // The size label divides progress by 6: 300 shows 50%, 240 shows 40% and 360 shows 60%.
        // Opacity and rotation labels show their raw progress.
        main.binding.sizeSeekBar.setProgress(300);
        main.binding.opacitySeekBar.setProgress(75);
        main.binding.rotationSeekBar.setProgress(90);
        ShadowLooper.idleMainLooper();
        AppState state = AppState.getInstance();
        assertEquals(300, state(state.size));
        assertEquals(75, state(state.opacity));
        assertEquals(90, state(state.rotation));
        assertEquals("50%", main.binding.sizeText.getText().toString());
        assertEquals("75%", main.binding.opacityText.getText().toString());
        assertEquals("90°", main.binding.rotationText.getText().toString());
        assertEquals(300, prefInt("AimSize"));
        assertEquals(75, prefInt("AIM_OPACITY"));
        assertEquals(90, prefInt("ROTATION_MY"));
    }

    // The step input, the step buttons and the two resets; labels and prefs follow.
    @Test
    public void positionButtonsMoveByTheStepAndReset() {
        start();
        // Setting the text fires the input's watcher, which sets the step in AppState right away,
        // with no idle needed.
        main.binding.distanceInput.setText("25");
        assertEquals(25, state(AppState.getInstance().step));
        // With step 25, one right move gives X 25 and two down moves give Y 50. Two left moves
        // then give X -25 and one up move gives Y 25, so down adds to Y and left subtracts from X.
        click(main.binding.moveRightButton);
        click(main.binding.moveDownButton);
        click(main.binding.moveDownButton);
        assertEquals("25", main.binding.posXText.getText().toString());
        assertEquals("50", main.binding.posYText.getText().toString());
        assertEquals(25, prefInt("POS_X"));
        assertEquals(50, prefInt("POS_Y"));
        click(main.binding.moveLeftButton);
        click(main.binding.moveLeftButton);
        click(main.binding.moveUpButton);
        assertEquals(-25, prefInt("POS_X"));
        assertEquals("25", main.binding.posYText.getText().toString());
        click(main.binding.resetXButton); // resets X (ClickHandler kind 4)
        assertEquals("0", main.binding.posXText.getText().toString());
        assertEquals(25, prefInt("POS_Y"));
        click(main.binding.resetYButton); // resets Y (kind 5)
        assertEquals(0, prefInt("POS_Y"));
        assertEquals("0", main.binding.posYText.getText().toString());
    }

    // The step input: deleted text and a lone "0" leave the step as it is.
    @Test
    public void stepInputIgnoresDeletionAndZero() {
        start();
        EditText input = main.binding.distanceInput;
        input.setText("15");
        // Deleting the character at index 1 turns "15" into "1", yet the step stays 15. Setting
        // "0" afterwards also keeps it, while appending 7 makes "07", which is read as 7.
        input.getText().delete(1, 2);
        assertEquals(15, state(AppState.getInstance().step));
        input.setText("");
        input.setText("0");
        assertEquals(15, state(AppState.getInstance().step));
        input.getText().append('7');
        assertEquals(7, state(AppState.getInstance().step));
    }

    // The colour view opens the picker (wheel, lightness, alpha); OK makes the colour current.
    @Test
    public void colourPickerOkMakesPickedColourCurrent() {
        start();
        click(main.binding.colorView);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The picker's three controls share one parent, found by locating the wheel in the
        // dialog's view tree.
        ViewGroup content = (ViewGroup) find(dialog.getWindow().getDecorView(), ColorPickerView.class).getParent();
        assertEquals(3, content.getChildCount());
        ColorPickerView wheel = (ColorPickerView) content.getChildAt(0);
        assertTrue(content.getChildAt(1) instanceof LightnessSlider);
        assertTrue(content.getChildAt(2) instanceof slider.AlphaSlider);
        // Touching the wheel near its bottom centre and the lightness slider at its far end picks
        // a colour that is neither black nor the current one, so the OK check cannot pass by
        // accident.
        touch(wheel, wheel.getWidth() / 2f, wheel.getHeight() - 2);
        touch(content.getChildAt(1), content.getChildAt(1).getWidth() - 1, content.getChildAt(1).getHeight() / 2f);
        int picked = wheel.getSelectedColor();
        assertNotEquals(0xFF000000, picked);
        assertNotEquals(state(AppState.getInstance().color), picked);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(picked, state(AppState.getInstance().color));
        assertEquals(picked, prefInt("MY_COLOR"));
        assertFalse(dialog.isShowing());
    }

    /**
     * Depth-first search that returns the first view of the type, the starting view included, or
     * null when there is none.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // DOWN and UP share one timestamp and position, so the view sees a tap rather than a
            // long press.
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * The save button opens the name dialog, which is then the latest dialog shown.
     */
    private Dialog openNameDialog() {
        click(main.binding.saveButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void saveAim(String name) {
        Dialog dialog = openNameDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        click(dialog.findViewById(R.id.bt_save));
        assertFalse(dialog.isShowing());
    }

    private static ArrayList<AimEntity> savedAims() {
        return MyDataBaseClass.instance.aimDao().getAll();
    }

    // The name dialog, Save with the eight values, tap applies them, long press deletes.
    @Test
    public void savedAimsSaveApplyAndDelete() {
        start();
        AppState state = AppState.getInstance();
        main.binding.sizeSeekBar.setProgress(240);
        main.binding.distanceInput.setText("4");
        click(main.binding.moveRightButton);
        saveAim("Sniper");
        AimEntity aim = savedAims().get(0);
        assertEquals("Sniper", aim.name);
        // The array lists colour, opacity, size, crosshair, X, Y, rotation and the last value in
        // that order. Size 240 comes from the slider and X 4 from one right move with step 4. The
        // final 4 matches that step and comes back as the step when the aim is applied; the other
        // values were not changed before saving.
        assertArrayEquals(new int[]{0xFFFF0000, 100, 240, 0, 4, 0, 0, 4}, new int[]{aim.color, aim.opacity,
                aim.size, aim.crosshair, aim.positionX, aim.positionY, aim.rotation, aim.style});
        saveAim("Wide");
        RecyclerView list = main.binding.listRecycler;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("Wide", ((TextView) row(list, 1).findViewById(R.id.aim_name)).getText().toString());
        // The newest aim becomes selected: SELECTED_AIM is 1 after the second save.
        assertEquals(1, prefInt("SELECTED_AIM"));

        restart(); // saved aims are there after a restart
        assertEquals(2, main.binding.listRecycler.getAdapter().getItemCount());
        // The sliders are changed after the restart, so applying row 0 visibly overwrites them
        // with the saved size 240 and rotation 0.
        main.binding.sizeSeekBar.setProgress(500);
        main.binding.rotationSeekBar.setProgress(45);
        click(row(main.binding.listRecycler, 0));
        state = AppState.getInstance();
        assertEquals(240, state(state.size));
        assertEquals(0, state(state.rotation));
        assertEquals(4, state(state.offsetX));
        assertEquals(4, state(state.step));
        assertEquals("40%", main.binding.sizeText.getText().toString());
        assertEquals(0, prefInt("SELECTED_AIM"));
        assertEquals(0x7f0700b3, resId(row(main.binding.listRecycler, 0).findViewById(R.id.crosshair_image).getBackground()));

        // A long press on row 0 deletes "Sniper" from both the database and the items list. "Wide"
        // remains, and SELECTED_AIM becomes 0, the remaining aim's index.
        row(main.binding.listRecycler, 0).performLongClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, savedAims().size());
        assertEquals("Wide", savedAims().get(0).name);
        assertEquals(1, main.items.size());
        assertEquals(0, prefInt("SELECTED_AIM"));
    }

    // A long press (held, then released) deletes the aim and applies nothing else.
    @Test
    public void longPressOnlyDeletes() {
        start();
        saveAim("Small");
        main.binding.sizeSeekBar.setProgress(300);
        saveAim("Large");
        main.binding.sizeSeekBar.setProgress(555);
        View first = row(main.binding.listRecycler, 0);
        long now = SystemClock.uptimeMillis();
        // A DOWN held past the long-press timeout, with the looper advanced, then an UP, mimics a
        // real long press. The UP must not also count as a tap that applies "Small", so size stays
        // 555.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0);
        first.dispatchTouchEvent(down);
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 300, TimeUnit.MILLISECONDS);
        first.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper();
        assertEquals("Large", ((AimEntity) main.items.get(0)).name);
        assertEquals(1, savedAims().size());
        assertEquals(555, state(AppState.getInstance().size));
    }

    // The lock switch toggles the floating controls; it asks for overlay permission first.
    @Test
    public void lockSwitchTogglesFloatingControls() {
        start();
        click(main.binding.lockSwitch);
        // Without overlay permission the switch opens the overlay-permission settings and leaves
        // floating off.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", nextActivity().getAction());
        assertFalse(Application.bgPreferences.isFloating());
        Device.grantOverlay(true);
        click(main.binding.lockSwitch);
        assertTrue(Application.bgPreferences.isFloating());
        assertEquals(R.drawable.ic_on, imageId(main.binding.lockSwitch));
        click(main.binding.lockSwitch);
        assertFalse(Application.bgPreferences.isFloating());
        assertEquals(R.drawable.ic_off, imageId(main.binding.lockSwitch));
    }

    // While the overlay runs the lock switch is dimmed and not clickable; the overlay's close
    // event reaches the screen only while it is shown.
    @Test
    public void lockSwitchDimmedWhileOverlayRuns() {
        start();
        // The flag is set directly, then the activity is paused and resumed, so the screen takes
        // up the flag when it resumes.
        Application.bgPreferences.setOverlayRunning(true);
        controller.pause().resume();
        assertEquals(0.5f, main.binding.lockSwitch.getAlpha(), 0f);
        assertFalse(main.binding.lockSwitch.isClickable());
        assertEquals(R.drawable.ic_on, imageId(main.binding.serviceSwitch));
        controller.pause().stop().destroy();
        // The close broadcast is sent after destroy, so it must not reach the screen, and the
        // service switch keeps its on icon.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("MyCloseEvenet"));
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.ic_on, imageId(main.binding.serviceSwitch));
    }

    // Without usage access: the switch and the link open the usage-access settings.
    @Test
    public void filterWithoutUsageAccessOpensSettings() {
        // With MODE_DEFAULT the filter switch and the select-apps link both open the usage-access
        // settings instead of acting.
        usageAccess(AppOpsManager.MODE_DEFAULT);
        start();
        click(main.binding.filterSwitch);
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", nextActivity().getAction());
        click(main.binding.selectAppsText);
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", nextActivity().getAction());
        assertFalse(Application.bgPreferences.prefs.getBoolean("IsFilter", false));
        assertEquals(R.drawable.ic_off, imageId(main.binding.filterSwitch));
    }

    // With usage access: the switch toggles IsFilter; the link opens the apps sheet.
    @Test
    public void filterSwitchAndAppSheet() {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        // Installs a known package so the apps sheet lists a row this test can find.
        shadowOf(app.getPackageManager()).installPackage(game);
        usageAccess(AppOpsManager.MODE_ALLOWED);
        start();
        click(main.binding.filterSwitch);
        assertTrue(Application.bgPreferences.prefs.getBoolean("IsFilter", false));
        assertEquals(R.drawable.ic_on, imageId(main.binding.filterSwitch));
        click(main.binding.filterSwitch);
        assertFalse(Application.bgPreferences.prefs.getBoolean("IsFilter", true));

        click(main.binding.selectAppsText);
        assertNull(shadowOf(main).getNextStartedActivity());
        BottomSheetFragment sheet = (BottomSheetFragment) main.getFragmentManager().findFragmentByTag("BottomSheet");
        assertTrue(sheet.dialog.isShowing());
        RecyclerView apps = find(sheet.dialog.getWindow().getDecorView(), RecyclerView.class);
        // Walks back from the end of the sheet's list to the entry whose getAppLogo holds the
        // package name; if no entry matches, the index goes negative and get throws.
        int position = sheet.packages.size() - 1;
        while (!game.packageName.equals(((PakageModel) sheet.packages.get(position)).getAppLogo())) {
            position--;
        }
        click(row(apps, position));
        // Each app choice is stored as a boolean preference keyed by the package name, and a
        // second tap flips it back.
        assertTrue(Application.bgPreferences.prefs.getBoolean(game.packageName, false));
        assertEquals(View.VISIBLE, row(apps, position).findViewById(R.id.app_check).getVisibility());
        click(row(apps, position));
        assertFalse(Application.bgPreferences.prefs.getBoolean(game.packageName, true));
        assertEquals(View.GONE, row(apps, position).findViewById(R.id.app_check).getVisibility());
        ArrayList<View> close = new ArrayList<>();
        // The close control is found by its content description "Close", not by its text.
        sheet.dialog.getWindow().getDecorView().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        click(close.get(0));
        assertFalse(sheet.dialog.isShowing());
    }

    // Each header button runs the interstitial flow, then its action.
    @Test
    public void headerButtonsRunTheirActionsAfterTheInterstitialFlow() {
        start();
        String pkg = app.getPackageName();
        click(main.binding.homeButton);
        // Each click idles the looper, so the action's intent is queued before it is read. Reading
        // consumes it, so the next check sees only the next button's intent.
        assertTrue(nextActivity().hasCategory(Intent.CATEGORY_HOME));
        click(main.binding.rateButton);
        assertEquals("http://play.google.com/store/apps/details?id=" + pkg, nextActivity().getDataString());
        click(main.binding.menuButton);
        assertEquals(SettingActivity.class.getName(), nextActivity().getComponent().getClassName());
        click(main.binding.privacyButton);
        assertEquals(PrivacyPolicyActivity.class.getName(), nextActivity().getComponent().getClassName());
        click(main.binding.moreAppsButton);
        assertTrue(nextActivity().getDataString().startsWith("market://search?q=pub:"));
        click(main.binding.feedbackButton);
        Intent mail = chosen(nextActivity());
        assertEquals("message/rfc822", mail.getType());
        assertEquals("support@developer.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        click(main.binding.shareButton);
        Intent share = chosen(nextActivity());
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    // The rating prompt at start; a low rating asks for feedback and sends it to the
    // support e-mail chooser.
    @Test
    public void lowRatingSubmitsFeedbackByEmail() {
        start();
        RatingPromptDialog dialog = ratingDialog();
        // A rating of 2 counts as low and reveals the feedback panel, whose text becomes the
        // e-mail body.
        dialog.ratingBar.setRating(2);
        assertEquals(View.VISIBLE, dialog.feedbackPanel.getVisibility());
        dialog.feedbackInput.setText("Too small");
        click(button(dialog, "Submit"));
        Intent mail = chosen(nextActivity());
        assertEquals("Too small", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("support@developer.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertFalse(dialog.isShowing());
    }

    // With IS_AUTO_START and overlay permission the overlay starts at launch.
    @Test
    public void autoStartStartsOverlayAtLaunch() {
        // Writes straight into the "BgRecorder" preferences file, where IS_AUTO_START is read at
        // launch; commit makes the value saved before start().
        app.getSharedPreferences("BgRecorder", 0).edit().putBoolean("IS_AUTO_START", true).commit();
        Device.grantOverlay(true);
        start();
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(MyFloatingViewService.class.getName(), service.getComponent().getClassName());
        assertTrue(Application.bgPreferences.isOverlayRunning());
        // The looper is advanced 100 ms so delayed view updates run before the switch icons are
        // checked.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(R.drawable.ic_on, imageId(main.binding.serviceSwitch));
        assertEquals(0.5f, main.binding.lockSwitch.getAlpha(), 0f);
        assertFalse(main.binding.lockSwitch.isClickable());
    }

    // Auto start needs the overlay permission too.
    @Test
    public void autoStartWithoutPermissionStartsNothing() {
        app.getSharedPreferences("BgRecorder", 0).edit().putBoolean("IS_AUTO_START", true).commit();
        start();
        // Without overlay permission no service starts and the lock switch stays clickable.
        assertNull(shadowOf(main).getNextStartedService());
        assertFalse(Application.bgPreferences.isOverlayRunning());
        assertTrue(main.binding.lockSwitch.isClickable());
    }

    // After a restart the screen shows the saved state.
    @Test
    public void restartShowsSavedState() {
        start();
        Device.grantOverlay(true);
        usageAccess(AppOpsManager.MODE_ALLOWED);
        // Every control is changed, then the screen restarts, and all values must come back from
        // saved state. Size 360 shows 60%, and step 3 with one left and one down move gives X -3
        // and Y 3.
        click(row(main.binding.gridRecycler, 5));
        main.binding.sizeSeekBar.setProgress(360);
        main.binding.opacitySeekBar.setProgress(40);
        main.binding.rotationSeekBar.setProgress(180);
        main.binding.distanceInput.setText("3");
        click(main.binding.moveLeftButton);
        click(main.binding.moveDownButton);
        click(main.binding.lockSwitch);
        click(main.binding.filterSwitch);
        restart();
        assertEquals(360, main.binding.sizeSeekBar.getProgress());
        assertEquals("60%", main.binding.sizeText.getText().toString());
        assertEquals("40%", main.binding.opacityText.getText().toString());
        assertEquals("180°", main.binding.rotationText.getText().toString());
        assertEquals("-3", main.binding.posXText.getText().toString());
        assertEquals("3", main.binding.posYText.getText().toString());
        assertEquals(0x7f0700b3, resId(row(main.binding.gridRecycler, 5).findViewById(R.id.crosshair_image).getBackground()));
        assertEquals(R.drawable.ic_on, imageId(main.binding.lockSwitch));
        assertEquals(R.drawable.ic_on, imageId(main.binding.filterSwitch));
    }
}
