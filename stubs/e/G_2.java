// Stand-in for androidx.activity's SystemBarStyle companion: holds the default dark-mode detector.
package e;

import W6.l;

public final class G_2 {
    /** Detects dark mode from Resources' uiMode. */
    public static final l w = new l();
}
