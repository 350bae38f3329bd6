// Stand-in for androidx.activity's SystemBarStyle (auto style: light scrim, dark scrim, dark-mode detector).
package androidx.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyle {
    /** The auto styles' dark-mode detector: true when the Resources are in night mode. */
    public static final Function1<Resources, Boolean> DETECT_DARK_MODE = resources ->
            (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;

    public final int lightScrim;
    public final int darkScrim;
    /** Night mode of the style; 0 is UiModeManager.MODE_NIGHT_AUTO. */
    public final int nightMode;
    public final Function1<Resources, Boolean> detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, Function1<Resources, Boolean> detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        // Every style built here has night mode 0 and so acts as an auto style, unlike the
        // library, whose light and dark styles fix the night mode.
        this.nightMode = 0;
        this.detectDarkMode = detectDarkMode;
    }

    /** The scrim for the current mode. */
    public final int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    /** Transparent when the system enforces the contrast (auto mode), else the scrim. */
    public final int getScrimWithEnforcedContrast(boolean isDark) {
        return nightMode == 0 ? Color.TRANSPARENT : getScrim(isDark);
    }
}
