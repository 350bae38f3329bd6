// Stand-in for the Unity Ads SDK's ScarInterstitialAd (minified).
package u6;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public class d_2 {
    public l6.b_2 a;
    public final a_2 b = new a_2();
    public ScarInterstitialAdHandler c;
    public FullScreenContentCallback e;
}
