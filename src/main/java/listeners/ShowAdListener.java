/*
 * Callback handed to the interstitial flow: when onFinished fires, it switches on the stored view
 * id and starts the matching intent from the stored activity, so every header action waits until
 * the ad flow is done.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.ads.AdCallback;
import app.callbacks.SettingClickListener;
import custom.aim.helper.crosshair.scope.Activity.PrivacyPolicyActivity;
import custom.aim.helper.crosshair.scope.Activity.SettingActivity;
import custom.aim.helper.crosshair.scope.R;

/**
 * Runs the action of a main-screen header button once the interstitial flow has finished; the id
 * of the clicked view decides which.
 */
public final class ShowAdListener implements AdCallback {
    static final int HOME = R.id.home;
    static final int SHARE = R.id.share;
    static final int RATE = R.id.rate;
    static final int MENU = R.id.menu;
    static final int PRIVACY = R.id.privacy;
    static final int MORE_APPS = R.id.more_apps;
    static final int FEEDBACK = R.id.feedback;

    public final Object activity;
    public final int viewId;

    public ShowAdListener(Object activity, int viewId) {
        this.activity = activity;
        this.viewId = viewId;
    }

    @Override
    public final void onFinished() {
        // The stored object must be an Activity, or this cast throws a ClassCastException before
        // any action runs.
        Activity activity = (Activity) this.activity;
        switch (viewId) {
            case HOME: {
                // The device's home screen, as the home key would show it.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                // NEW_TASK starts the launcher as a task of its own rather than inside this app's
                // task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return;
            }
            case SHARE: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The shared text is the store listing address built from this app's own package
                // name, offered through the system chooser.
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(Intent.createChooser(intent, "Share via"));
                return;
            }
            case RATE: {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName()));
                // Opens the store listing for this package with a view intent; NEW_TASK puts it in
                // a task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
                return;
            }
            case MENU:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            case PRIVACY:
                activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
                return;
            case MORE_APPS: {
                // The search term is this app's own label, so the market search looks for a
                // publisher named like the app.
                String publisher = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + publisher)));
                return;
            }
            case FEEDBACK:
                // The feedback chooser comes from SettingClickListener.emailChooser, called here
                // with an empty string.
                activity.startActivity(SettingClickListener.emailChooser(""));
                return;
            // Any other view id returns without starting anything, so the click has no effect
            // beyond the ad.
            default:
                return;
        }
    }
}
