// Stand-in for the Google Mobile Ads SDK's VideoOptions.
package video;

public class VideoSettings {
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public boolean tertiaryFlag;
}
