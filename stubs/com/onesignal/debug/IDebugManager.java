// Stand-in for OneSignal's debug manager: keeps the log level only.
package com.onesignal.debug;

import logging.LogLevel;

public class IDebugManager {
    private LogLevel logLevel = LogLevel.WARN;

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
