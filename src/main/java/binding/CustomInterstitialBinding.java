/*
 * The binding for the custom interstitial layout. inflate creates the view tree without attaching
 * it, and the private constructor looks up the close button, frame and image by id. Callers get a
 * ready set of views and attach root themselves.
 */
package binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import custom.aim.helper.crosshair.scope.R;

/** The custom interstitial's binding: its root, close button, clickable frame and image. */
public final class CustomInterstitialBinding {
    public final RelativeLayout root;
    public final ImageView close;
    public final RelativeLayout frame;
    public final ImageView image;

    private CustomInterstitialBinding(RelativeLayout root) {
        this.root = root;
        this.close = root.findViewById(R.id.custom_ad_close);
        this.frame = root.findViewById(R.id.custom_ad_frame);
        this.image = root.findViewById(R.id.custom_ad_image);
    }

    /**
     * Inflates the custom-interstitial layout and binds its views; its root fills its parent, as
     * the layout says.
     */
    public static CustomInterstitialBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent drops the root's layout params from the XML, so the next
        // line sets them explicitly.
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.custom_interstitial, null, false);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new CustomInterstitialBinding(root);
    }
}
