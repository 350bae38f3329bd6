// Stand-in for the Unity Ads SDK's ScarRewardedAd (minified).
package u6;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public class f_2 {
    public ScarRewardedAdHandler handler;
}
