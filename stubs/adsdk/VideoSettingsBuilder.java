// Stand-in for the Google Mobile Ads SDK's VideoOptions.Builder.
package adsdk;

public class VideoSettingsBuilder {
    public boolean primaryFlag;

    public VideoSettingsBuilder(int unused) {
    }
}
