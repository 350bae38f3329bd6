// Stand-in for the Google Mobile Ads SDK's AdError (minified): code b and message.
package com.google.android.gms.internal.ads;

public class Tb {
    public final int b;
    public final String c;

    public Tb(int code, String message) {
        this.b = code;
        this.c = message;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + b + ", \"Message\": \"" + c + "\" }";
    }
}
