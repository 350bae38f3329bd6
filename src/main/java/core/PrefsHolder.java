/*
 * Wraps the shared preferences with accessors for the IS_RUNNING and IS_FLOATING flags. Both flags
 * read false when the key is absent. The setters use apply, so the write reaches disk later, but
 * later reads in this process already see it.
 */
package core;

import android.content.SharedPreferences;

/**
 * Holds the app's "BgRecorder" preferences and the two flags that the screens and the overlay
 * service share: whether the overlay runs, and whether its floating controls are on.
 */
public final class PrefsHolder {
    /**
     * Must be assigned before any accessor runs, otherwise they throw NullPointerException.
     */
    public SharedPreferences prefs;

    public final boolean isOverlayRunning() {
        return prefs.getBoolean("IS_RUNNING", false);
    }

    public final void setOverlayRunning(boolean running) {
        prefs.edit().putBoolean("IS_RUNNING", running).apply();
    }

    public final boolean isFloating() {
        return prefs.getBoolean("IS_FLOATING", false);
    }

    public final void setFloating(boolean floating) {
        prefs.edit().putBoolean("IS_FLOATING", floating).apply();
    }
}
