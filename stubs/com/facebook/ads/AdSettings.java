// Stand-in for the Facebook Audience Network SDK's AdSettings: settings are ignored.
package com.facebook.ads;

public final class AdSettings {
    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE
    }

    /**
     * Ignores the mode; in the SDK it sets how integration errors are reported.
     */
    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }
}
