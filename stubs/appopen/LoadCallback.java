// Stand-in for the Google Mobile Ads SDK's AppOpenAd.AppOpenAdLoadCallback.
package appopen;

import adsdk.LoadError;

public abstract class LoadCallback {
    public void onLoadFailed(LoadError error) {
    }

    public void onLoaded(Object ad) {
    }
}
