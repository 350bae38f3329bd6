package custom.aim.helper.crosshair.scope;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import custom.aim.helper.crosshair.scope.Activity.SplashActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start example: Robolectric is the device. It starts the app from its launcher activity,
 * plays the device's part (Wi-Fi, overlay permission, the network routed to the backend stand-in)
 * and follows the app's own navigation, printing each screen and writing a PNG of it to
 * target/screens. Run it with: mvn -B test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 * (-Dbackend.answer=FILE starts the backend with another JSON answer).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        File answer = new File(System.getProperty("backend.answer", "stubs/backend/sample/answer.json"));
        BackendServer server = BackendServer.start(answer, answer.getParentFile(), 0);
        try {
            Device.routeTo(server.port());
            Device.connectWifi(RuntimeEnvironment.getApplication());
            Device.grantOverlay(true);
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity screen = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            for (int step = 0; screen != null && step < 2; step++) {
                System.out.println("Showing: " + screen.getClass().getSimpleName());
                Device.screenshot(screen, new File("target/screens/" + step + "-" + screen.getClass().getSimpleName() + ".png"));
                final Activity current = screen;
                Device.waitFor(() -> shadowOf(current).peekNextStartedActivity() != null);
                Intent next = shadowOf(current).getNextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    break;
                }
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
            }
        } finally {
            server.stop();
        }
    }
}
