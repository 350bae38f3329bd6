// Row holder filed under a Google Mobile Ads SDK name: the custom-interstitial layout binding (root w, close x, frame y, image z).
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import custom.aim.helper.crosshair.scope.R;

public final class fd {
    /** The root, added to the host container. */
    public final RelativeLayout w;
    /** The close button. */
    public final ImageView x;
    /** The frame around the ad image. */
    public final RelativeLayout y;
    /** The ad image. */
    public final ImageView z;

    private fd(RelativeLayout root, ImageView close, RelativeLayout frame, ImageView image) {
        this.w = root;
        this.x = close;
        this.y = frame;
        this.z = image;
    }

    /** Inflates the custom-interstitial layout without a parent and binds its views. */
    public static fd k(LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.custom_interstitial, null, false);
        ImageView close = (ImageView) root.findViewById(R.id.custom_ad_close);
        RelativeLayout frame = (RelativeLayout) root.findViewById(R.id.custom_ad_frame);
        ImageView image = (ImageView) root.findViewById(R.id.custom_ad_image);
        if (close == null || frame == null || image == null) {
            throw new NullPointerException("Missing required view in custom_interstitial");
        }
        return new fd(root, close, frame, image);
    }
}
