// Stand-in for androidx.activity's EdgeToEdgeImpl base (system-bar setup per API level).
package android.support.v4.media.session;

import android.view.View;
import android.view.Window;

import e.H_2;

public abstract class a_2 {

    /**
     * Sets the window up edge to edge: bar colours from the two styles, light or dark bar icons
     * from the two dark flags.
     */
    public abstract void z(H_2 statusBarStyle, H_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark);

    /** Lets the content extend into the display cutout where the API level allows it. */
    public void a(Window window) {
    }
}
