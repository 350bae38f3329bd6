// Stand-in for the Google Mobile Ads SDK's parcel of VideoOptions.
package client;

import video.VideoSettings;

public class VideoSettingsParcel {
    public final VideoSettings settings;

    public VideoSettingsParcel(VideoSettings settings) {
        this.settings = settings;
    }
}
