/*
 * Declares how interstitial and rewarded ads are shown for a placement, each call taking an
 * Android context and the matching Unity SCAR ad handler.
 */
package aim.ui;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import placement.PlacementInfo;

/** Presents interstitial and rewarded ads. */
public interface AdPresenter {
  public void showInterstitial(
          Context context, PlacementInfo placementInfo, ScarInterstitialAdHandler scarInterstitialAdHandler);

  public void showRewarded(Context context, PlacementInfo placementInfo,
                           ScarRewardedAdHandler scarRewardedAdHandler);
}
