// Stand-in for the Google Mobile Ads SDK's MediationInterstitialListener.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
