/*
 * Keeps one app-open ad loaded and shows it when the app as a whole comes back to the foreground.
 * The constructor registers for activity callbacks, which track the activity to show on, and for
 * process lifecycle events, whose ON_START runs onStart. loadAd requests a new ad only if none is
 * held or the held one is at least four hours old, and passes it an AdLoadCallback built on this
 * manager. Showing attaches a mode 0 AdEventForwarder, which sets and clears the static
 * isShowingAd flag and reloads after the ad closes.
 */
package app.ads;


import T2.j0_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.S7;
import com.google.android.gms.internal.ads.Z5_2;
import com.google.android.gms.internal.ads.o7_2;
import com.google.android.gms.internal.ads.r7_2;

import config.AdConfig;

import java.util.Date;

public final class AppOpenAdManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public final Application application;
    public Activity currentActivity;
    public AppOpenAd appOpenAd = null;
    public AdLoadCallback loadCallback;
    public long loadTime = 0;

    public AppOpenAdManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // 14,400,000 ms is four hours: an ad held for 3 hours makes this return, while one held
        // for 5 hours is replaced.
        if (appOpenAd != null && new Date().getTime() - loadTime < 14400000L) {
            return;
        }
        loadCallback = new AdLoadCallback(this);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder(1));
        String adUnitId = AdConfig.appOpenAdUnitId;
        AdLoadCallback callback = loadCallback;
        Application context = application;
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        r7_2.a(context);
        // When both flags are true, the request is submitted through i2.b_2.b.execute as a j0_2
        // task; otherwise a Z5_2 is built and its c() is run directly.
        if ((Boolean) S7.d.r()) {
            o7_2 flag = r7_2.ia;
            if ((Boolean) e2.r_2.d.c.a(flag)) {
                i2.b_2.b.execute(new j0_2(context, adUnitId, adRequest, callback, 7));
                return;
            }
        }
        new Z5_2(context, adUnitId, adRequest.a, 3, callback).c();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared on any destroy, so currentActivity can be null until the next start or resume.
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Both start and resume record the activity, so the ad shows on whichever activity came
        // forward last.
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Show the ad (if available) when the app moves to foreground.
        AdConfig.appOpenCounter++;
        // Any count that was zero or above passes once incremented and is reset to 0; only a
        // negative count skips, for example -2 becomes -1.
        if (AdConfig.appOpenCounter > 0) {
            AdConfig.appOpenCounter = 0;
            // Shows only when no ad is on screen and the held ad is under four hours old;
            // otherwise a new load is requested.
            if (!isShowingAd && appOpenAd != null && new Date().getTime() - loadTime < 14400000L) {
                AdEventForwarder fullScreenContentCallback = new AdEventForwarder(this, 0);
                AppOpenAd ad = appOpenAd;
                ad.setFullScreenContentCallback(fullScreenContentCallback);
                ad.show(currentActivity);
            } else {
                Log.d("LOG_TAG", "Can not show ad.");
                loadAd();
            }
        }

        Log.d("LOG_TAG", "onStart");
    }

    /**
     * Static, so it is shared with AdEventForwarder, which sets it on open and clears it on close.
     */
    public static boolean isShowingAd = false;
}
