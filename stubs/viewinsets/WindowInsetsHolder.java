// Stand-in for androidx.core's WindowInsetsCompat: wraps the platform WindowInsets; impl.getInsets(typeMask) reads them.
package viewinsets;

import android.os.Build;
import android.view.WindowInsets;

import graphics.InsetValues;

public final class WindowInsetsHolder {
    public final Impl impl;

    public WindowInsetsHolder(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    /** WindowInsetsCompat.Impl over the platform insets. */
    public static final class Impl {
        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /**
         * Insets for the type mask (1 status bars, 2 navigation bars, 4 caption bar, 7 all system
         * bars); before API 30 the system-window insets.
         */
        public InsetValues getInsets(int typeMask) {
            if (Build.VERSION.SDK_INT >= 30) {
                android.graphics.Insets values = insets.getInsets(typeMask);
                return new InsetValues(values.left, values.top, values.right, values.bottom);
            }
            return new InsetValues(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        }
    }
}
