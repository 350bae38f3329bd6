// Stand-in for the Google Mobile Ads SDK's LoadAdError (minified): an AdError (Tb).
package Y1;

public class g_2 extends com.google.android.gms.internal.ads.Tb {
    public g_2(int code, String message) {
        super(code, message);
    }
}
