/*
 * Handles taps on the settings screen, one listener per button, with the action number fixed at
 * construction choosing the behaviour. Actions 0 to 5, in order, close the screen, toggle
 * auto-start, share the store link, open the language screen, open the store page and open the
 * privacy policy. Any other number opens the support e-mail chooser that the static emailChooser
 * helper builds.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import core.PrefsHolder;
import custom.aim.helper.crosshair.scope.Activity.LanguageActivity;
import custom.aim.helper.crosshair.scope.Activity.PrivacyPolicyActivity;
import custom.aim.helper.crosshair.scope.Activity.SettingActivity;
import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.R;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int action) {
        this.action = action;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        switch (this.action) {
            case 0:
                settingActivity.finish();

                return;

            case 1:
                // Auto-start can only be toggled once the overlay permission is granted
                if (!Settings.canDrawOverlays(settingActivity)) {
                    settingActivity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + settingActivity.getPackageName())));
                } else {
                    PrefsHolder prefsHolder = Application.bgPreferences;
                    // The stored value is read, negated and written back, so each tap flips it. An
                    // unset key reads as false, so the first tap turns auto-start on.
                    boolean autoStart = !prefsHolder.prefs.getBoolean("IS_AUTO_START", false);
                    prefsHolder.prefs.edit().putBoolean("IS_AUTO_START", autoStart).apply();

                    ((ImageView) settingActivity.settingViews.iv_auto).setImageResource(Application.bgPreferences.prefs.getBoolean("IS_AUTO_START", false) ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
                }

                return;

            case 2:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");

                // The shared text is the store page address built from this app's package name.
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName());

                settingActivity.startActivity(Intent.createChooser(intent, "Share via"));

                return;

            case 3:
                settingActivity.startActivity(new Intent(settingActivity, LanguageActivity.class));

                return;

            case 4:
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + settingActivity.getPackageName()));
                // NEW_TASK and CLEAR_TOP are added before launch. The http address lets either a
                // store app or a browser answer the ACTION_VIEW.
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                settingActivity.startActivity(rateIntent);

                return;

            case 5:
                settingActivity.startActivity(new Intent(settingActivity, PrivacyPolicyActivity.class));

                return;

            default:
                // Every action number above 5, and any negative one, lands here with empty body
                // text.
                settingActivity.startActivity(emailChooser(""));

                return;
        }
    }

    /** The support e-mail chooser with the given text; the main screen's feedback opens it too. */
    public static Intent emailChooser(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // EXTRA_EMAIL must be a String array, even for a single recipient.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@developer.example"});

        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The message/rfc822 type steers the chooser toward apps that handle e-mail.
        intent.setType("message/rfc822");

        return Intent.createChooser(intent, "Choose an Email client :");
    }
}
