// Stand-in for the Google Mobile Ads SDK's AdLoader: every load reports no fill.
package adsdk;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class NativeLoader {
    private final AdListener listener;

    public NativeLoader(AdListener listener) {
        this.listener = listener;
    }

    public void load(AdRequest request) {
        listener.b(new LoadError(3, "No fill."));
    }
}
