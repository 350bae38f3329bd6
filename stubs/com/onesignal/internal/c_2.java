// Stand-in for OneSignal's OneSignalImp (minified): initialisation does nothing.
package com.onesignal.internal;

import android.content.Context;

import com.onesignal.debug.IDebugManager;

public class c_2 {
    private final IDebugManager debug = new IDebugManager();

    public IDebugManager getDebug() {
        return debug;
    }

    public void initWithContext(Context context, String appId) {
    }
}
