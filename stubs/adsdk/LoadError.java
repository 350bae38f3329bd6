// Stand-in for the Google Mobile Ads SDK's LoadAdError: an AdError (Tb) whose code is also named code.
package adsdk;

public class LoadError extends com.google.android.gms.internal.ads.Tb {
    public final int code;

    public LoadError(int code, String message) {
        super(code, message);
        this.code = code;
    }
}
