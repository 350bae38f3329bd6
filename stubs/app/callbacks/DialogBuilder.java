// Stand-in for the colour-picker library's dialog builder: it hands on to the platform AlertDialog.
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
        return new AlertDialog.Builder(params.context, themeResId)
                .setTitle(params.title)
                .setView(params.view)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .create();
    }
}
