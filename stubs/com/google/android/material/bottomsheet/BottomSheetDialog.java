// Stand-in for Material's BottomSheetDialog: its cancel-on-touch-outside flags and its lazily created behavior.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

public class BottomSheetDialog extends Dialog {
    /**
     * Both cancel flags start false here, whereas in Material's BottomSheetDialog they start true.
     */
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public boolean canceledOnTouchOutsideSet;
    public BottomSheetBehavior behavior;

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public void ensureContainerAndBehavior() {
        if (behavior == null) {
            behavior = new BottomSheetBehavior();
        }
    }
}
