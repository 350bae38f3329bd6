// Row holder filed under a Google Mobile Ads SDK name: the custom-interstitial layout binding (root w, close x, frame y, image z).
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import custom.aim.helper.crosshair.scope.R;

public final class fd {
    public final RelativeLayout w;
    public final ImageView x;
    public final RelativeLayout y;
    public final ImageView z;

    private fd(RelativeLayout root) {
        this.w = root;
        this.x = root.findViewById(R.id.custom_ad_close);
        this.y = root.findViewById(R.id.custom_ad_frame);
        this.z = root.findViewById(R.id.custom_ad_image);
    }

    /** Inflates the custom-interstitial layout and binds its views; its root fills its parent, as the layout says. */
    public static fd k(LayoutInflater inflater) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.custom_interstitial, null, false);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new fd(root);
    }
}
