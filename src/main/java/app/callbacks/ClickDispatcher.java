package app.callbacks;

import android.app.Dialog;
import android.content.res.TypedArray;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetDialog;

// Handles clicks for several kinds of targets, selected by kind
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * kind decides how target is cast in onClick. A pair that does not match throws
     * ClassCastException on the click.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((Dialog) this.target).dismiss();
                return;
            case 1:
                com.google.android.material.datepicker.l picker = (com.google.android.material.datepicker.l) this.target;
                int mode = picker.t0;
                // Flips t0 between 1 and 2 through L. Any other value is left alone.
                if (mode == 2) {
                    picker.L(1);
                    return;
                } else {
                    if (mode == 1) {
                        picker.L(2);
                        return;
                    }
                    return;
                }
            case 2:
                BottomSheetDialog sheetDialog = (BottomSheetDialog) this.target;
                // The dialog is cancelled only when it is cancelable and still showing.
                if (sheetDialog.cancelable && sheetDialog.isShowing()) {
                    // windowCloseOnTouchOutside is read from the theme only once, defaulting to
                    // true.
                    if (!sheetDialog.canceledOnTouchOutsideSet) {
                        TypedArray attributes = sheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        sheetDialog.canceledOnTouchOutside = attributes.getBoolean(0, true);
                        attributes.recycle();
                        sheetDialog.canceledOnTouchOutsideSet = true;
                    }
                    if (sheetDialog.canceledOnTouchOutside) {
                        sheetDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                g2.b_2 screen = (g2.b_2) this.target;
                screen.S = 2;
                screen.x.finish();
                return;
            case 4:
                AlertController controller = (AlertController) this.target;
                Message message = null;
                // Message.obtain copies the stored message, which is sent only when the clicked
                // view is the positive button. A Message can be sent once, so the stored one stays
                // reusable.
                Message copy = (view != controller.mButtonPositive || (message = controller.mButtonPositiveMessage) == null) ? null : Message.obtain(message);
                if (copy != null) {
                    copy.sendToTarget();
                }
                // Message 1 carrying the dialog is sent on every click, whichever view was
                // clicked.
                controller.mHandler.obtainMessage(1, controller.mDialog).sendToTarget();
                return;
            case 5:
                ((ActionMode) this.target).finish();
                return;
            // Any kind not listed above treats target as a Toolbar.
            default:
                Toolbar.ExpandedActionViewMenuPresenter presenter = ((Toolbar) this.target).mExpandedMenuPresenter;
                MenuItemImpl menuItem = presenter == null ? null : presenter.mCurrentExpandedItem;
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
        }
    }
}
