// Stand-in for androidx.activity's EdgeToEdgeApi23: edge-to-edge window with a light/dark status bar (API 23-25).
package e;

import android.support.v4.media.session.a_2;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class p_2 extends a_2 {

    @Override
    public void z(H_2 statusBarStyle, H_2 navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        layOutBehindBars(window);
        window.setStatusBarColor(statusBarStyle.a(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.b);
        setLightBar(view, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, !statusBarIsDark);
    }

    /** WindowCompat.setDecorFitsSystemWindows(window, false) before API 30. */
    protected static void layOutBehindBars(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** Sets or clears one light-bar flag of the view's system UI visibility. */
    protected static void setLightBar(View view, int flag, boolean light) {
        int visibility = view.getSystemUiVisibility();
        view.setSystemUiVisibility(light ? (visibility | flag) : (visibility & ~flag));
    }
}
