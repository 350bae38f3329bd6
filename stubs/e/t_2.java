// Stand-in for androidx.activity's EdgeToEdgeApi30: as API 29, and content extends into every cutout.
package e;

import android.view.Window;
import android.view.WindowManager;

public class t_2 extends s_2 {

    @Override
    public void a(Window window) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        window.setAttributes(attributes);
    }
}
