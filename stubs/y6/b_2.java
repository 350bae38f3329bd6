// Stand-in for the Unity Ads SDK's v2 ScarInterstitialAd (minified).
package y6;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public class b_2 {
    public l6.b_2 a;
    public final u6.a_2 b = new u6.a_2();
    public ScarInterstitialAdHandler c;
    public FullScreenContentCallback e;
}
