/*
 * Checks that each row of SettingActivity opens the screen or intent it is labelled with, and that
 * the auto-start switch asks for overlay permission before it changes anything. click taps a view
 * and returns the next activity the screen started, or null when it started none. chosen unwraps a
 * chooser to the intent it offers.
 */
package custom.aim.helper.crosshair.scope.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.Device;
import custom.aim.helper.crosshair.scope.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static Intent click(SettingActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the tap started nothing, which the auto-start test relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Fails unless the intent is a chooser, then returns the intent wrapped in EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void rowsOpenWhatTheirLabelsNameAndBackCloses() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String pkg = activity.getPackageName();

        Intent share = chosen(click(activity, R.id.ll_share));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end of the share text is fixed: it must end with the details query for this
        // package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + pkg));

        assertEquals(LanguageActivity.class.getName(), click(activity, R.id.ll_language).getComponent().getClassName());

        Intent rate = click(activity, R.id.ll_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link is checked only by its id query parameter, whatever its scheme or host.
        assertEquals(pkg, rate.getData().getQueryParameter("id"));

        assertEquals(PrivacyPolicyActivity.class.getName(), click(activity, R.id.ll_privacy).getComponent().getClassName());

        Intent mail = chosen(click(activity, R.id.ll_more));
        assertEquals("message/rfc822", mail.getType());
        // The mail intent must carry exactly one recipient address.
        assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);

        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    private static int icon(SettingActivity activity) {
        // Reads which drawable resource the auto-start image was set from.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_auto)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void autoStartNeedsOverlayPermissionThenToggles() {
        // The saved value starts true, so the first icon shows the on state even though permission
        // is missing.
        Application.bgPreferences.prefs.edit().putBoolean("IS_AUTO_START", true).commit();
        Device.grantOverlay(false);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(R.drawable.ic_on_button, icon(activity));

        // Tapping without permission opens the permission screen for this package and leaves the
        // saved value true.
        Intent permission = click(activity, R.id.iv_auto);
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", permission.getAction());
        assertEquals(Uri.parse("package:" + activity.getPackageName()), permission.getData());
        assertTrue(Application.bgPreferences.prefs.getBoolean("IS_AUTO_START", false));

        Device.grantOverlay(true);
        // With permission granted the tap starts no activity, flips the saved value to false and
        // shows the switch-off icon; the next tap flips both back.
        assertNull(click(activity, R.id.iv_auto));
        assertFalse(Application.bgPreferences.prefs.getBoolean("IS_AUTO_START", true));
        assertEquals(R.drawable.ic_switch_off, icon(activity));
        click(activity, R.id.iv_auto);
        assertTrue(Application.bgPreferences.prefs.getBoolean("IS_AUTO_START", false));
        assertEquals(R.drawable.ic_switch_on, icon(activity));
    }
}
