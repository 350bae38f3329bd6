// Stand-in for OneSignal's debug manager: the log level is ignored.
package com.onesignal.debug;

import logging.LogLevel;

public class IDebugManager {
    public void setLogLevel(LogLevel logLevel) {
    }
}
