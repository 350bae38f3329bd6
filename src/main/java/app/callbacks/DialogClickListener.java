/*
 * Dispatches a dialog button click by kind. Kind 0 treats the target as the SplashActivity and
 * restarts it. Any other kind forwards the target, the dialog and the button to c_2.c.
 */
package app.callbacks;

import android.content.DialogInterface;

import custom.aim.helper.crosshair.scope.Activity.SplashActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if kind 0 is paired with a target that is not
                // a SplashActivity.
                SplashActivity splashActivity = (SplashActivity) target;

                // Restart the splash screen
                try {
                    splashActivity.finish();
                    // getIntent still returns the launching intent after finish, so the same
                    // screen starts again.
                    splashActivity.startActivity(splashActivity.getIntent());
                } catch (Exception exc) {
                    exc.printStackTrace();
                }

                return;
            default:
                com.onesignal.notifications.internal.registration.impl.c_2.c((com.onesignal.notifications.internal.registration.impl.d_2) target, dialogInterface, which);

                return;
        }
    }
}
