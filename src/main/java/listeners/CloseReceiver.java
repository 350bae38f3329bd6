/*
 * A local broadcast receiver for the overlay service's close event. It clears the IS_RUNNING flag,
 * resets the service switch image and re-enables the lock switch. This undoes the dimmed,
 * unclickable state that the lock switch has while the overlay runs.
 */
package listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import custom.aim.helper.crosshair.scope.Activity.MainActivity;
import custom.aim.helper.crosshair.scope.Application;
import custom.aim.helper.crosshair.scope.R;

/**
 * Receives the overlay service's "MyCloseEvenet" broadcast (sent on STOP_ALL): the main screen
 * shows the service switch off and enables the lock switch again.
 */
public final class CloseReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public CloseReceiver(MainActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The flag is cleared first, so later reads of isOverlayRunning, such as ButtonRefresher's
        // kinds 8 and 9, agree with the off image set below.
        Application.bgPreferences.setOverlayRunning(false);
        // The switch shows the "off" image of its pair.
        activity.binding.serviceSwitch.setImageResource(R.drawable.ic_off);
        activity.binding.lockSwitch.setAlpha(1.0f);
        activity.binding.lockSwitch.setClickable(true);
    }
}
