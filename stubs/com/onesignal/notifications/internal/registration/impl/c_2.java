// Stand-in for OneSignal's prompt-dialog button handler (minified): does nothing.
package com.onesignal.notifications.internal.registration.impl;

import android.content.DialogInterface;

public final class c_2 {
    public static void c(d_2 owner, DialogInterface dialog, int which) {
    }
}
