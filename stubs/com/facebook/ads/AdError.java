// Stand-in for the Facebook Audience Network SDK's AdError: the no-fill error.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();

    public String getErrorMessage() {
        // Every error gives this text; the SDK's AdError carries its own code and message.
        return "No fill";
    }
}
