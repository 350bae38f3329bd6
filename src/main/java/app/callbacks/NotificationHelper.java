/*
 * Thin static wrappers over notification channel, notification builder, StrictMode and foreground
 * service calls, each passing its arguments straight to one framework method or constructor. Where
 * no id, name or importance is passed in, the channel is built with fixed values. The notification
 * channel types used here need API level 26 or later.
 */
package app.callbacks;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import custom.aim.helper.crosshair.scope.Activity.MainActivity;

/*
 * Static wrappers over notification and other framework calls.
 */
public abstract class NotificationHelper {

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static Notification.Builder newNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * Low importance makes notifications on this channel appear without sound.
     */
    public static NotificationChannel createRestoredChannel() {
        return new NotificationChannel("restored_OS_notifications", "Restored", NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * Arguments arrive in the order id, importance, name and are reordered to the constructor's
     * id, name, importance.
     */
    public static NotificationChannel createChannel(String channelId, int importance, String channelName) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static NotificationChannel createNamedChannel(String id, CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannelGroup createChannelGroup(String id, String name) {
        return new NotificationChannelGroup(id, name);
    }

    /**
     * A null sound URI with null attributes makes the channel play no sound.
     */
    public static void silenceChannel(NotificationChannel channel) {
        channel.setSound(null, null);
    }

    public static void setChannelSound(NotificationChannel channel, Uri defaultSound) {
        channel.setSound(defaultSound, null);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder threadPolicyBuilder) {
        threadPolicyBuilder.detectUnbufferedIo();
    }

    /**
     * The started service must call startForeground within the system's time limit, or the system
     * stops it.
     */
    public static void startServiceInForeground(MainActivity activity, Intent intent) {
        activity.startForegroundService(intent);
    }

    public static NotificationChannel createFallbackChannel() {
        return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }
}
