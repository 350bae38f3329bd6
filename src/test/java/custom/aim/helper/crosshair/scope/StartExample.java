/*
 * Runs the app's launch flow inside Robolectric and saves a picture of each screen. It starts a
 * local backend from a JSON answer file, sets up the simulated device through Device, then builds
 * each activity that the previous one started. `open` turns a started-activity Intent into a fully
 * set-up activity. `show` prints that activity's name and saves its PNG under target/screens with
 * a step number. The device is prepared before the splash is built, so the app sees that state
 * from its first lifecycle callback, and the backend is stopped whether or not the run completes.
 */
package custom.aim.helper.crosshair.scope;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import custom.aim.helper.crosshair.scope.Activity.LanguageActivity;
import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Activity.SplashActivity;
import custom.aim.helper.crosshair.scope.MyService.MyFloatingViewService;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import rating.RatingPromptDialog;

/**
 * The start example: Robolectric is the device. It starts the app from its launcher activity,
 * plays the device's part (its providers, Wi-Fi, overlay permission, the network routed to the
 * backend stand-in) and follows the app's own navigation, printing each screen and writing a PNG of
 * it to target/screens. Run it with: mvn -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 * (-Dbackend.answer=FILE starts the backend with another JSON answer).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        File answer = new File(System.getProperty("backend.answer", "stubs/backend/sample/answer.json"));
        // Files are served from the answer's folder, and port 0 is passed in, so the port in use
        // is read back through `server.port()` rather than assumed.
        BackendServer server = BackendServer.start(answer, answer.getParentFile(), 0);
        try {
            Device.routeTo(server.port());
            Device.createProviders(RuntimeEnvironment.getApplication());
            Device.connectWifi(RuntimeEnvironment.getApplication());
            Device.grantOverlay(true);
            // `getLaunchIntentForPackage` gives null when the manifest declares no launcher
            // activity.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // `setup()` takes the activity through create, start, post-create, resume and visible.
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            show(splash, 0);
            // Only logs under this tag that were captured during the splash's setup are printed
            // here.
            ShadowLog.getLogsForTag("LOG_TAG").forEach(log -> System.out.println("App-open on foreground: " + log.msg));
            // `peekNextStartedActivity` leaves the intent queued, so `getNextStartedActivity` on
            // the next line still receives it.
            Device.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
            Activity screen = show(open(shadowOf(splash).getNextStartedActivity()), 1);
            // The overlay as a user starts it: the language title leads to the main screen; its
            // service switch (closing an interstitial if one shows) asks for the service, which
            // the device then runs. The crosshair window is drawn over the main screen to a PNG.
            if (screen instanceof LanguageActivity) {
                screen.findViewById(R.id.save).performClick();
                screen = show(open(shadowOf(screen).getNextStartedActivity()), 2);
            }
            // The rating prompt shows over the main screen at start; the user answers Not Now.
            for (Dialog prompt : ShadowDialog.getShownDialogs()) {
                if (prompt instanceof RatingPromptDialog && prompt.isShowing()) {
                    View window = prompt.getWindow().getDecorView();
                    Device.screenshot(window, new File("target/screens/2-MainActivity-rating.png"));
                    ArrayList<View> notNow = new ArrayList<>();
                    // The text match is case-insensitive and accepts views whose text contains the
                    // phrase; `get(0)` throws if no view matched.
                    window.findViewsWithText(notNow, "Not Now", View.FIND_VIEWS_WITH_TEXT);
                    notNow.get(0).performClick();
                }
            }
            ((MainActivity) screen).binding.serviceSwitch.performClick();
            View close = screen.findViewById(R.id.custom_ad_close);
            // The view is null when the layout has no such id, and `isShown` also requires every
            // ancestor to be visible.
            if (close != null && close.isShown()) {
                close.performClick();
            }
            // This advances the paused main looper by 200 ms and runs the tasks due by then, so
            // work the click posted with a delay has happened before the started service is read.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // `startCommand(0, 1)` delivers `onStartCommand` with flags 0 and start id 1.
            MyFloatingViewService service = Robolectric.buildService(MyFloatingViewService.class, asked).create().startCommand(0, 1).get();
            View root = screen.getWindow().getDecorView();
            View overlay = service.crosshairView;
            // `createBitmap` throws if the decor view has not been laid out to a non-zero size.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            // The overlay is centred on the screen, and the params' x and y are treated as offsets
            // from that centre. For example, a 1080x1920 root, a 200x200 overlay and x=50, y=0
            // give a translation of (490, 860).
            canvas.translate((root.getWidth() - overlay.getWidth()) / 2f + service.crosshairParams.x,
                    (root.getHeight() - overlay.getHeight()) / 2f + service.crosshairParams.y);
            overlay.draw(canvas);
            System.out.println("Overlay: " + overlay.getWidth() + "x" + overlay.getHeight() + " crosshair over MainActivity");
            try (FileOutputStream out = new FileOutputStream("target/screens/3-MainActivity-overlay.png")) {
                // PNG is lossless, so the quality value 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            server.stop();
        }
    }

    /**
     * The intent must name an explicit component; `asSubclass` throws `ClassCastException` if the
     * named class is not an Activity.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The file is named from the step and the class, for example 1-LanguageActivity.png, and the
     * same activity is returned so calls can be chained.
     */
    private static Activity show(Activity screen, int step) throws java.io.IOException {
        System.out.println("Showing: " + screen.getClass().getSimpleName());
        Device.screenshot(screen.getWindow().getDecorView(), new File("target/screens/" + step + "-" + screen.getClass().getSimpleName() + ".png"));
        return screen;
    }
}
