// Stand-in for Material's BottomSheetDialog (cancel-on-touch-outside flags).
package f3;

import android.app.Dialog;
import android.content.Context;

public class g_2 extends Dialog {
    public boolean F;
    public boolean G;
    public boolean H;

    public g_2(Context context) {
        super(context);
    }
}
