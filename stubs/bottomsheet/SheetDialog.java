// Stand-in for Material's BottomSheetDialog (its lazily created behavior).
package bottomsheet;

import android.app.Dialog;
import android.content.Context;

public class SheetDialog extends Dialog {
    public SheetBehavior behavior;

    public SheetDialog(Context context) {
        super(context);
    }

    public void ensureBehavior() {
        if (behavior == null) {
            behavior = new SheetBehavior();
        }
    }
}
