// Stand-in for the Unity Ads SDK's IScarLoadListener.
package adapter;

public interface AdLoadListener {
    void onAdLoaded();
}
