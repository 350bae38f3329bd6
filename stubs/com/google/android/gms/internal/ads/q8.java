// Stand-in for the Google Mobile Ads SDK's native ad options parcel (minified).
package com.google.android.gms.internal.ads;

import client.VideoSettingsParcel;

public class q8 {
    public q8(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, VideoSettingsParcel videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed, int flags) {
    }
}
