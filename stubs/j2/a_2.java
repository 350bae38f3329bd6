// Stand-in for the Google Mobile Ads SDK's InterstitialAd: loads report no fill.
package j2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class a_2 {
    /** Loads an interstitial; the stand-in reports no fill to the callback. */
    public static void a(Context context, String adUnitId, AdRequest request, a2.a_2 callback) {
        callback.c(new Y1.g_2(3, "No fill."));
    }

    /** Sets the full-screen content callback. */
    public abstract void b(Y1.r_2 callback);

    /** Shows the ad. */
    public abstract void c(Activity activity);
}
