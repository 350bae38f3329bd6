// Stand-in for the Google Mobile Ads SDK's parcel of VideoOptions.
package client;

import video.VideoSettings;

public class VideoSettingsParcel {
    public VideoSettingsParcel(VideoSettings settings) {
    }
}
