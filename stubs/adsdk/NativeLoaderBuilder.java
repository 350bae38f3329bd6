// Stand-in for the Google Mobile Ads SDK's AdLoader.Builder: the built loader reports no fill.
package adsdk;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class NativeLoaderBuilder {
    public final NativeLoaderService service = new NativeLoaderService();
    private AdListener listener;

    public NativeLoaderBuilder(Context context, String adUnitId) {
    }

    public NativeLoaderBuilder setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public NativeLoader build() {
        return new NativeLoader(listener);
    }
}
