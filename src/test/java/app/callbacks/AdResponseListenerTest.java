/*
 * Checks how the main screen reacts to the backend's ad answers. Each test starts a local
 * BackendServer that answers the screen's request with a JSON file, turns Wi-Fi on, and builds
 * MainActivity. It then finds the resulting dialog by the txt_set view the dialog carries. The
 * first test lets the real request reach the screen; the second passes update answers straight to
 * an AdResponseListener built on that screen. main() sets the server field and stop() shuts it
 * down after every test, so every test must call main().
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import backend.BackendServer;
import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Device;
import custom.aim.helper.crosshair.scope.R;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdResponseListenerTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private BackendServer server;

    /** The main screen, online, whose POST the backend stand-in answers with the file. */
    private MainActivity main(File answer) throws Exception {
        // The server is kept in the field so stop() can shut it down after the test; if main()
        // never ran, server is null when stop() runs.
        server = Device.backend(answer);
        // Wi-Fi is connected before the activity is built, so the screen sees a network from its
        // first lifecycle step and sends its request.
        Device.connectWifi(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** The backend ad dialog, if one was shown. */
    private static Dialog adDialog() {
        // Dialogs are told apart by their content: only the ad dialog has a txt_set view, so any
        // other dialog the screen shows is skipped. The method returns null when no shown dialog
        // matches.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.txt_set) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void mainShowsTheBackendAdDialogWhoseButtonOpensTheStorePage() throws Exception {
        MainActivity main = main(new File("stubs/backend/sample/answer.json"));
        // The answer arrives asynchronously, so the test polls until the dialog appears instead of
        // asserting at once.
        assertTrue(Device.waitFor(() -> adDialog() != null));
        Dialog dialog = adDialog();
        ImageView icon = dialog.findViewById(R.id.iv_icon);
        // The icon fills in after the dialog is already showing, so it is waited for separately
        // before the button is checked.
        assertTrue(Device.waitFor(() -> icon.getDrawable() != null));
        assertTrue(shadowOf(dialog).isCancelable());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.exit).getVisibility());
        dialog.findViewById(R.id.txt_set).performClick();
        assertEquals("market://details?id=com.example.sampleapp",
                shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateShowsOnlyForAnotherVersionAndForceKeepsTheDialog() throws Exception {
        File answer = folder.newFile();
        // A "none" answer keeps the screen's own request from opening a dialog, so only the
        // listener calls below can show one.
        Files.writeString(answer.toPath(), "{\"type\":\"none\"}");
        MainActivity main = main(answer);
        AdResponseListener listener = new AdResponseListener(main);
        // As the test name says, an update shows only for another version: "1.0" must leave no
        // dialog, while "2.0" below opens one.
        listener.onResponse(new JSONObject("{\"type\":\"update\",\"newversionname\":\"1.0\"}"));
        assertNull(adDialog());
        listener.onResponse(new JSONObject("{\"type\":\"update\",\"newversionname\":\"2.0\",\"force\":\"true\","
                + "\"superforce\":\"true\",\"packag\":\"com.example.other\"}"));
        Dialog dialog = adDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.exit).getVisibility());
        dialog.findViewById(R.id.txt_set).performClick();
        assertEquals("market://details?id=com.example.other", shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(dialog.isShowing());
    }
}
