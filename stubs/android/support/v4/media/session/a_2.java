// Stand-in for androidx.activity's EdgeToEdgeImpl base (system-bar setup per API level), which also carries Room's databaseBuilder entry point.
package android.support.v4.media.session;

import android.content.Context;
import android.view.View;
import android.view.Window;

import e.H_2;

public abstract class a_2 {

    /** Room.databaseBuilder: a builder for the database class stored under the given file name. */
    public static persistence.DatabaseBuilder n(Context context, Class klass, String name) {
        return new persistence.DatabaseBuilder(context, klass, name);
    }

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
