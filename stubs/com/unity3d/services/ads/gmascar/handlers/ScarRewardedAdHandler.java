// Stand-in for the Unity Ads SDK's ScarRewardedAdHandler: events are ignored.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdFailedToShow(int code, String message) {
    }
}
