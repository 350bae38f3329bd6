// Stand-in for the Google Mobile Ads SDK's MediationInterstitialListener (minified).
package k2;

public interface j_2 {
}
