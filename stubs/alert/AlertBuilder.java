// Stand-in for AndroidX AlertController.AlertParams: the settings an alert-dialog builder collects.
package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * This holds only a title, a view and a positive button, unlike AlertController.AlertParams, which
 * also keeps a message, an icon and the other buttons.
 */
public final class AlertBuilder {
    public final Context context;
    public CharSequence title;
    public View view;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;

    public AlertBuilder(Context context) {
        this.context = context;
    }
}
