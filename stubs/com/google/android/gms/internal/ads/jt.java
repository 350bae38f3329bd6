// Stand-in for the Google Mobile Ads SDK's mediation adapter listener (minified).
package com.google.android.gms.internal.ads;

public class jt implements k2.j_2 {
    public Object x;
}
