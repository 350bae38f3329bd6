// Stand-in for the Google Mobile Ads SDK's view helper.
package views;

import android.view.View;

import com.google.android.gms.internal.ads.Tj;

public final class ViewHelper {
    public static void setDelegate(View view, Tj delegate) {
    }
}
