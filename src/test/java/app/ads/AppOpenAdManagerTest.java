package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.Q5_2;

import config.AdConfig;
import config.AdStaticsRule;
import custom.aim.helper.crosshair.scope.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdManagerTest {
    @Rule public AdStaticsRule statics = new AdStaticsRule(AdConfig.class, AppOpenAdManager.class);

    /** The app goes to the background and comes back to the foreground. */
    private static void foreground() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Test
    public void foregroundShowsAFreshCachedAdElseStartsALoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Activity> shownOn = new ArrayList<>();
        Q5_2 ad = new Q5_2() {
            @Override
            public void b(Activity on) {
                shownOn.add(on);
            }
        };
        AppOpenAdManager manager = Application.adManager;
        manager.appOpenAd = ad;
        manager.loadTime = System.currentTimeMillis();
        manager.loadCallback = null;
        AppOpenAdManager.isShowingAd = false;
        foreground();
        assertEquals(List.of(activity), shownOn);
        assertNull(manager.loadCallback);
        ad.b.w.b();
        assertNull(manager.appOpenAd);
        assertNotNull(manager.loadCallback);
        manager.appOpenAd = ad;
        manager.loadTime = System.currentTimeMillis() - 4 * 3600 * 1000 - 1;
        manager.loadCallback = null;
        foreground();
        assertEquals(1, shownOn.size());
        assertNotNull(manager.loadCallback);
    }
}
