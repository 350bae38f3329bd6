// Stand-in for the Unity Ads SDK's v2 ScarRewardedAd (minified).
package y6;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public class c_2 {
    public ScarRewardedAdHandler handler;
}
