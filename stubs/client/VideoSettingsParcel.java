// Stand-in for the Google Mobile Ads SDK's parcel of VideoOptions.
package client;

import com.google.android.gms.ads.VideoOptions;

public class VideoSettingsParcel {
    public VideoSettingsParcel(VideoOptions options) {
    }
}
