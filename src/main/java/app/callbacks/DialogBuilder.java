package app.callbacks;

import android.app.AlertDialog;
import android.content.Context;

import alert.AlertBuilder;

/**
 * Builds an alert dialog from the collected {@link AlertBuilder} settings, handing on to the
 * platform AlertDialog.
 */
public final class DialogBuilder {
    public final AlertBuilder params;
    public final int themeResId;

    public DialogBuilder(Context context, int themeResId) {
        this.params = new AlertBuilder(context);
        this.themeResId = themeResId;
    }

    /** A platform dialog with the title, view and positive button set so far. */
    public final AlertDialog create() {
        AlertBuilder params = this.params;
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context, themeResId);
        if (params.title != null) {
            builder.setTitle(params.title);
        }
        if (params.view != null) {
            builder.setView(params.view);
        }
        if (params.positiveButtonText != null) {
            builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        }
        return builder.create();
    }
}
