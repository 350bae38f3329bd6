/*
 * Checks Application's start-up order, using two shadows installed through @Config. The
 * AppInitializer.setup shadow records whether bgPreferences already existed when it was first
 * called, and the ServiceInitializer.initialize shadow always throws InitException. Robolectric
 * creates the Application before the test body runs, so the test only reads what that start-up
 * left behind.
 */
package custom.aim.helper.crosshair.scope;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import errors.InitException;
import services.ServiceInitializer;
import startup.AppInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ApplicationTest.FirstSdkCall.class, ApplicationTest.FailingServices.class})
public class ApplicationTest {
    // Static because the shadow method is static and runs while the application is created, before
    // the test reads the value.
    static boolean prefsBeforeFirstSdkCall;

    @Implements(AppInitializer.class)
    public static class FirstSdkCall {
        @Implementation
        protected static void setup(Context context) {
            prefsBeforeFirstSdkCall = Application.bgPreferences != null;
        }
    }

    @Implements(ServiceInitializer.class)
    public static class FailingServices {
        @Implementation
        protected static void initialize(Context context) throws InitException {
            // Always fails, so the test can show that the steps around it still ran.
            throw new InitException("service set-up failed");
        }
    }

    @Test
    public void prefsComeFirstAndAFailingServiceSetUpStopsNoOtherStep() {
        // bgPreferences existed before the first setup call, and the ad objects exist even though
        // service set-up threw.
        assertTrue(prefsBeforeFirstSdkCall);
        assertNotNull(Application.bgPreferences.prefs);
        assertNotNull(Application.interstitialAd);
        assertNotNull(Application.adManager);
    }
}
