// Stand-in for androidx.activity's SystemBarStyle (auto style: light scrim, dark scrim, dark-mode detector).
package e;

import android.graphics.Color;

import W6.l;

public final class H_2 {
    public final int a;
    public final int b;
    /** Night mode of the style; 0 is UiModeManager.MODE_NIGHT_AUTO. */
    public final int c;
    public final l d;

    public H_2(int lightScrim, int darkScrim, l detectDarkMode) {
        this.a = lightScrim;
        this.b = darkScrim;
        this.c = 0;
        this.d = detectDarkMode;
    }

    /** The scrim for the current mode. */
    public final int a(boolean isDark) {
        return isDark ? b : a;
    }

    /** Transparent when the system enforces the contrast (auto mode), else the scrim. */
    public final int b(boolean isDark) {
        return c == 0 ? Color.TRANSPARENT : a(isDark);
    }
}
