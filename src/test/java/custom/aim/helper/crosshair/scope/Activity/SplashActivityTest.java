/*
 * Checks SplashActivity's start-up: an offline dialog that only its positive button dismisses,
 * which networks count as online, how the saved language is applied, and edge-to-edge padding.
 * Each test runs with a local BackendServer serving the sample answer. The online path waits in
 * nextScreen until the splash starts its next screen. The other tests disconnect the device, so
 * the splash stays on its dialog and starts nothing.
 */
package custom.aim.helper.crosshair.scope.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Insets;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.WindowInsets;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendServer;

import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.Device;
import custom.aim.helper.crosshair.scope.R;

import java.io.File;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private BackendServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = Device.backend(new File("stubs/backend/sample/answer.json"));
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String nextScreen(SplashActivity splash) throws Exception {
        // The next screen may start only after background work, so Device.waitFor runs the main
        // looper for up to about ten seconds before the assertion fails.
        assertTrue(Device.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        // peek leaves the intent queued; get then consumes it to read the target class.
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    /** Only this network, of the given type and name, connected or not. */
    private void onlyNetwork(int type, String name, boolean connected) {
        // Clears every network, then registers one NetworkInfo of the given type. Its type name is
        // set by reflection because ShadowNetworkInfo.newInstance takes no name.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).clearAllNetworks();
        // The detailed state is null; only the coarse state says connected or disconnected.
        NetworkInfo info = ShadowNetworkInfo.newInstance(null, type, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", name);
        shadowOf(manager).setNetworkInfo(type, info);
    }

    @Test
    public void offlineDialogIsNotCancelableAndTryAgainRestartsSplash() {
        Device.disconnect(context);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The title must be this exact English text, and the dialog cannot be cancelled by back or
        // outside taps.
        assertEquals("No internet connection", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // Nothing is started while the device is offline.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // The positive button finishes this splash and starts the same activity again, compared by
        // component.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
        assertEquals(splash.getIntent().getComponent(), shadowOf(splash).getNextStartedActivity().getComponent());
    }

    @Test
    public void onlyConnectedWifiOrMobileCountsAsOnline() throws Exception {
        // A connected Ethernet network still gets the offline dialog, and so does a Wi-Fi network
        // that is not connected. Only a connected mobile network lets the splash go on to
        // LanguageActivity with no dialog.
        onlyNetwork(ConnectivityManager.TYPE_ETHERNET, "ETHERNET", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // Reset forgets the last dialog, so each check sees only the dialog of the splash just
        // built; the final assertNull depends on this.
        ShadowAlertDialog.reset();
        onlyNetwork(ConnectivityManager.TYPE_WIFI, "WIFI", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        ShadowAlertDialog.reset();
        onlyNetwork(ConnectivityManager.TYPE_MOBILE, "MOBILE", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(LanguageActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void appliesSavedLanguageOrEnglish() {
        Device.disconnect(context);
        // With no saved language the splash sets the default locale to English even when the JVM
        // default was German; a saved "fr" sets both the default locale and the activity's
        // resource configuration.
        Locale.setDefault(Locale.GERMAN);
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("en", Locale.getDefault().getLanguage());

        Application.bgPreferences.prefs.edit().putString("LANGUAGE", "fr").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void laysOutEdgeToEdgeAndPadsTheRootByTheBars() {
        Device.disconnect(context);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View root = splash.findViewById(R.id.main);
        // A 24 px status bar at the top and a 48 px navigation bar at the bottom must become the
        // root's top and bottom padding.
        root.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        assertEquals(24, root.getPaddingTop());
        assertEquals(48, root.getPaddingBottom());
    }
}
