// Stand-in for the Google Mobile Ads SDK's mediation adapter listener (minified).
package com.google.android.gms.internal.ads;

public class jt implements com.google.android.gms.ads.mediation.MediationInterstitialListener {
    public Object x;
}
