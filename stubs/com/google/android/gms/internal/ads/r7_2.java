// Stand-in for the Google Mobile Ads SDK's flag registry (minified): registration does nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class r7_2 {
    public static final o7_2 ia = new o7_2();

    public static void a(Context context) {
    }
}
