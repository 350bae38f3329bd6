// Stand-in for the Google Mobile Ads SDK's internal static helpers.
package com.google.android.gms.internal.ads;

import android.view.View;

public final class ro {
    public static void a(View view, int state) {
    }

    public static void o(Object value) {
    }
}
