package app.runnables;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.List;

import app.callbacks.ActivityCallback;
import app.callbacks.ConfigResponseListener;
import custom.aim.helper.crosshair.scope.Activity.LanguageActivity;
import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Activity.SplashActivity;
import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.MyService.MyFloatingViewService;

/**
 * The app's one posted task; {@code kind} selects the job and {@code host} is the object that
 * posted it. Kinds: 8 (host ActivityCallback) and 9 (host MainActivity) set the service switch
 * image from the running flag; 10 (host ConfigResponseListener) leaves the splash screen for
 * LanguageActivity on first run, else MainActivity; 13 (host MyFloatingViewService) is the
 * overlay's filter check, re-posted every second.
 */
public final class ButtonRefresher implements Runnable {
    /** Switch drawables, as MainActivity uses them: on and off. */
    static final int SWITCH_ON = 2131165402;
    static final int SWITCH_OFF = 2131165401;
    /** How far back the usage statistics are read to find the last foreground app. */
    static final long USAGE_WINDOW_MS = 24L * 60L * 60L * 1000L;

    public final Object host;
    public final int kind;

    public ButtonRefresher(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8:
                refreshServiceSwitch(((ActivityCallback) host).activity);
                return;
            case 9:
                refreshServiceSwitch((MainActivity) host);
                return;
            case 10: {
                SplashActivity splashActivity = ((ConfigResponseListener) host).splashActivity;
                // IfFirst defaults to true, so with no stored flag LanguageActivity opens.
                splashActivity.startActivity(new Intent(splashActivity, Application.bgPreferences.prefs.getBoolean("IfFirst", true) ? LanguageActivity.class : MainActivity.class));
                splashActivity.finish();
                return;
            }
            case 13:
                checkFilter((MyFloatingViewService) host);
                return;
            default:
                return;
        }
    }

    private static void refreshServiceSwitch(MainActivity activity) {
        activity.binding.serviceSwitch.setImageResource(Application.bgPreferences.isOverlayRunning() ? SWITCH_ON : SWITCH_OFF);
    }

    /**
     * With the filter on, the crosshair shows only while the app last in the foreground is one the
     * user checked (pref keyed by package name); with it off, it always shows. Posts itself again
     * after the service's refresh delay.
     */
    private void checkFilter(MyFloatingViewService service) {
        boolean show = true;
        if (Application.bgPreferences.prefs.getBoolean("IsFilter", false)) {
            String foreground = lastForegroundPackage(service);
            show = foreground != null && Application.bgPreferences.prefs.getBoolean(foreground, false);
        }
        if (service.crosshairView != null) {
            int visibility = show ? View.VISIBLE : View.INVISIBLE;
            if (service.crosshairView.getVisibility() != visibility) {
                service.crosshairView.setVisibility(visibility);
            }
        }
        service.handler.postDelayed(this, service.refreshDelayMs);
    }

    /** The package used most recently, from the daily usage statistics; null when none are known. */
    static String lastForegroundPackage(Context context) {
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usageStatsManager == null) {
            return null;
        }
        long now = System.currentTimeMillis();
        List<UsageStats> stats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - USAGE_WINDOW_MS, now);
        if (stats == null) {
            return null;
        }
        UsageStats latest = null;
        for (UsageStats usageStats : stats) {
            if (latest == null || usageStats.getLastTimeUsed() > latest.getLastTimeUsed()) {
                latest = usageStats;
            }
        }
        return latest == null ? null : latest.getPackageName();
    }
}
