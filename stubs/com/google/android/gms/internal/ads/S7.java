// Stand-in for the Google Mobile Ads SDK's flag table (minified): every flag is off.
package com.google.android.gms.internal.ads;

public class S7 {
    public static final S7 d = new S7();

    /** The flag's value. */
    public Object r() {
        return Boolean.FALSE;
    }
}
