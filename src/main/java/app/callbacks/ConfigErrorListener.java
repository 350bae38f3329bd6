/*
 * Handles a failed Volley request from the splash screen by leaving it. The user goes to the
 * language screen while the stored "IfFirst" flag is true or unset, and to the main screen
 * otherwise.
 */
package app.callbacks;

import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import custom.aim.helper.crosshair.scope.Activity.LanguageActivity;
import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Activity.SplashActivity;
import custom.aim.helper.crosshair.scope.Application;

public final class ConfigErrorListener implements Response.ErrorListener {
    public final SplashActivity splashActivity;

    public ConfigErrorListener(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        SplashActivity splashActivity = this.splashActivity;

        try {
            // A missing "IfFirst" entry counts as true, so with no stored value the language
            // screen opens.
            splashActivity.startActivity(new Intent(splashActivity, Application.bgPreferences.prefs.getBoolean("IfFirst", true) ? LanguageActivity.class : MainActivity.class));
            splashActivity.finish();
        } catch (Exception exc) {
            // Failures are only logged. If startActivity throws, finish is skipped and the splash
            // screen stays open.
            exc.printStackTrace();
        }
    }
}
