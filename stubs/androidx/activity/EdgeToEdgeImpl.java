// Stand-in for androidx.activity's EdgeToEdgeImpl base (system-bar setup per API level).
package androidx.activity;

import android.view.View;
import android.view.Window;

public abstract class EdgeToEdgeImpl {

    /**
     * Sets the window up edge to edge: bar colours from the two styles, light or dark bar icons
     * from the two dark flags.
     */
    public abstract void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
            Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    /** Lets the content extend into the display cutout where the API level allows it. */
    public void adjustLayoutInDisplayCutoutMode(Window window) {
    }
}
