/*
 * Opens the store page through the owner activity's context, then uses superforce to decide
 * whether the dialog closes.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Action button of the backend ad dialog: opens the store page of the named package, then
 * dismisses the dialog unless superforce is "true".
 */
public final class AdActionClickListener implements View.OnClickListener {
    public final AdResponseListener owner;
    public final String packageName;
    public final Dialog dialog;
    public final String superforce;

    public AdActionClickListener(AdResponseListener owner, String packageName, Dialog dialog, String superforce) {
        this.owner = owner;
        this.packageName = packageName;
        this.dialog = dialog;
        this.superforce = superforce;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.owner.activity;
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.packageName)));
        // The literal is the receiver, so a null superforce does not throw. Any value other than a
        // case-insensitive "true" (for example "false", "" or null) dismisses the dialog, so only
        // a forced ad stays on screen after the store opens.
        if (!"true".equalsIgnoreCase(this.superforce)) {
            this.dialog.dismiss();
        }
    }
}
