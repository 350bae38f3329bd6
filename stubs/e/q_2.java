// Stand-in for androidx.activity's EdgeToEdgeApi26: as API 23, with a light/dark navigation bar on its own scrim (API 26-27).
package e;

import android.view.View;
import android.view.Window;

public class q_2 extends p_2 {

    @Override
    public void z(H_2 statusBarStyle, H_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.z(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setNavigationBarColor(navigationBarStyle.a(navigationBarIsDark));
        setLightBar(window, view, false, !navigationBarIsDark);
    }
}
