/*
 * One Runnable class serves several posted tasks, and kind chooses which one runs. host is cast to
 * the type that kind implies, so pairing a kind with the wrong host throws ClassCastException.
 * Kinds 8 and 9 read the shared overlay-running flag, and kind 10 routes away from the splash
 * screen by the first-run flag. Kind 13 reposts itself on the service's handler every time it
 * runs, so the check repeats for as long as that handler keeps running it.
 */
package app.runnables;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.View;

import app.callbacks.ActivityCallback;
import app.callbacks.ConfigResponseListener;
import custom.aim.helper.crosshair.scope.Activity.LanguageActivity;
import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Activity.SplashActivity;
import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.MyService.MyFloatingViewService;
import custom.aim.helper.crosshair.scope.R;

/**
 * The app's one posted task; {@code host} posted it. Kinds: 8 (host ActivityCallback) and 9 (host
 * MainActivity) set the service switch image from the running flag; 10 (host
 * ConfigResponseListener) leaves the splash for LanguageActivity on first run, else MainActivity;
 * 13 (host MyFloatingViewService) is the overlay's filter check, re-posted every second.
 */
public final class ButtonRefresher implements Runnable {
    public final Object host;
    public final int kind;

    public ButtonRefresher(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A kind not listed in the switch does nothing.
        switch (kind) {
            case 8:
            case 9: {
                MainActivity activity = kind == 8 ? ((ActivityCallback) host).activity : (MainActivity) host;
                activity.binding.serviceSwitch.setImageResource(Application.bgPreferences.isOverlayRunning() ? R.drawable.ic_on : R.drawable.ic_off);
                return;
            }
            case 10: {
                SplashActivity splashActivity = ((ConfigResponseListener) host).splashActivity;
                // IfFirst defaults to true, so a fresh install with no stored key goes to
                // LanguageActivity.
                splashActivity.startActivity(new Intent(splashActivity, Application.bgPreferences.prefs.getBoolean("IfFirst", true) ? LanguageActivity.class : MainActivity.class));
                // Finishing the splash removes it from the back stack, so Back does not return to
                // it.
                splashActivity.finish();
                return;
            }
            case 13:
                checkFilter((MyFloatingViewService) host);
                return;
        }
    }

    /**
     * With the filter on, the crosshair shows only while the app last in the foreground is one the
     * user checked (pref keyed by package name).
     */
    private void checkFilter(MyFloatingViewService service) {
        boolean show = true;
        if (Application.bgPreferences.prefs.getBoolean("IsFilter", false)) {
            UsageStatsManager usage = service.getSystemService(UsageStatsManager.class);
            long now = System.currentTimeMillis();
            UsageStats latest = null;
            // Looks back one day from now. The entry with the greatest last-used time wins, and on
            // a tie the first one seen is kept.
            for (UsageStats stats : usage.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - DateUtils.DAY_IN_MILLIS, now)) {
                if (latest == null || stats.getLastTimeUsed() > latest.getLastTimeUsed()) {
                    latest = stats;
                }
            }
            // An empty result hides the crosshair. So does a foreground package that has no stored
            // pref, because the default is false.
            show = latest != null && Application.bgPreferences.prefs.getBoolean(latest.getPackageName(), false);
        }
        service.crosshairView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        // Reposts this same instance even when the filter is off, in which case the crosshair
        // simply stays visible on every pass.
        service.handler.postDelayed(this, service.refreshDelayMs);
    }
}
