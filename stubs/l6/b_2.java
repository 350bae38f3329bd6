// Stand-in for the Unity Ads SDK's scar load listener (minified).
package l6;

public interface b_2 {
    void onAdLoaded();
}
