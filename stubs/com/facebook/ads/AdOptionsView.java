// Stand-in for the Facebook Audience Network SDK's AdOptionsView: an empty layout.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, View nativeAdLayout) {
        // Ignores the ad and the layout and shows nothing, unlike the SDK's view, which shows the
        // ad's choices icon.
        super(context);
    }
}
