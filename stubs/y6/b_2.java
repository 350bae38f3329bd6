// Stand-in for the Unity Ads SDK's v2 ScarInterstitialAd (minified).
package y6;

import adapter.AdLoadListener;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public class b_2 {
    public AdLoadListener loadListener;
    public final u6.a_2 loadedAdHolder = new u6.a_2();
    public ScarInterstitialAdHandler handler;
    public FullScreenContentCallback fullScreenContentCallback;
}
