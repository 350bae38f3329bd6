// Stand-in for the Unity Ads SDK's ScarInterstitialAd (minified).
package u6;

import adapter.AdLoadListener;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public class d_2 {
    public AdLoadListener loadListener;
    public final a_2 loadedAdHolder = new a_2();
    public ScarInterstitialAdHandler handler;
    public FullScreenContentCallback fullScreenContentCallback;
}
