package custom.aim.helper.crosshair.scope.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import custom.aim.helper.crosshair.scope.Device;

import java.io.File;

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
        File answer = new File("stubs/backend/sample/answer.json");
        server = BackendServer.start(answer, answer.getParentFile(), 0);
        Device.routeTo(server.port());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstRunGoesFromSplashToLanguage() throws Exception {
        Device.connectWifi(context);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(Device.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null));
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
