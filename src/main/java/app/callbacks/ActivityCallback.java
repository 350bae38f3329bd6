/*
 * Toggles a floating overlay service when an ad flow reports it has finished, first making sure
 * the app may draw over other apps. The running state is kept in Application.bgPreferences, which
 * is both read to choose start or stop and written after each change. The lock switch on
 * MainActivity is then updated from that same flag, and a ButtonRefresher is posted to run shortly
 * afterwards.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import app.ads.AdCallback;
import app.runnables.ButtonRefresher;
import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.MyService.MyFloatingViewService;

public final class ActivityCallback implements AdCallback {
    public final MainActivity activity;

    public ActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onFinished() {
        MainActivity activity = this.activity;
        // Without overlay permission, the system settings screen for this package is opened and
        // nothing else happens: the service, the flag and the lock switch stay unchanged.
        if (!Settings.canDrawOverlays(activity)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } else {
            // Toggle the floating overlay service
            if (Application.bgPreferences.isOverlayRunning()) {
                activity.stopService(new Intent(activity, MyFloatingViewService.class));
                // The stored flag is the only record this toggle reads, so it must change with
                // each stop or start or the next tap picks the wrong branch.
                Application.bgPreferences.setOverlayRunning(false);
            } else {
                // From Android O onward, the start goes through NotificationHelper instead of a
                // plain startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationHelper.startServiceInForeground(activity, new Intent(activity, MyFloatingViewService.class));
                } else {
                    activity.startService(new Intent(activity, MyFloatingViewService.class));
                }
                Application.bgPreferences.setOverlayRunning(true);
            }
            // new Handler() binds to the current thread's looper, so the refresher runs 100 ms
            // later on this same thread.
            new Handler().postDelayed(new ButtonRefresher(this, 8), 100L);
            // Runs after the flag is updated, so the lock switch is dimmed and disabled exactly
            // while the overlay is active.
            activity.binding.lockSwitch.setAlpha(Application.bgPreferences.isOverlayRunning() ? 0.5f : 1.0f);
            activity.binding.lockSwitch.setClickable(!Application.bgPreferences.isOverlayRunning());
        }
    }
}
