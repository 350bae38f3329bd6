// Stand-in for the Google Mobile Ads SDK's native-ad-loaded listener wrapper (minified).
package com.google.android.gms.internal.ads;

import listeners.ListenerAdapter;

public class f9 {
    public f9(ListenerAdapter listener, int kind) {
    }
}
