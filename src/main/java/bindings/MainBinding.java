package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the main screen's layout, looked up once by MainActivity.
 */
public final class MainBinding {
    public final RelativeLayout root;
    /** Starts or stops the overlay service. */
    public final ImageView serviceSwitch;
    /** Toggles the foreground-app filter. */
    public final ImageView filterSwitch;
    public final View colorView;
    public final ImageView menuButton;
    public final ImageView stepUpButton;
    public final SeekBar rotationSeekBar;
    /** Holds the interstitial flow's views. */
    public final RelativeLayout adContainer;
    public final ImageView fineUpButton;
    public final ImageView rateButton;
    public final ImageView moreAppsButton;
    public final ImageView feedbackButton;
    /** Toggles the overlay's floating controls; dimmed while the overlay runs. */
    public final ImageView lockSwitch;
    /** Holds the native ad slot. */
    public final RelativeLayout nativeAdContainer;
    public final SeekBar sizeSeekBar;
    public final ImageView privacyButton;
    /** The 80 crosshairs. */
    public final RecyclerView gridRecycler;
    /** The saved aims. */
    public final RecyclerView listRecycler;
    public final ImageView shareButton;
    public final SeekBar opacitySeekBar;
    /** Opens the dialog that saves the current aim. */
    public final LinearLayout optionsLayout;
    public final TextView headerText;
    /** Opens the list of installed apps for the filter. */
    public final TextView linkText;
    public final ImageView infoButton;
    public final ImageView fineDownButton;
    public final ImageView stepDownButton;
    /** The opacity label ("75%"). */
    public final TextView labelText;
    /** The rotation label ("90°"). */
    public final TextView hintText;
    /** The size label ("50%"). */
    public final TextView valueText;
    /** The step by which the position buttons move the crosshair. */
    public final EditText distanceInput;
    public final ImageView homeButton;
    public final TextView posXText;
    public final ImageView offsetDownButton;
    public final TextView posYText;
    public final ImageView offsetUpButton;

    public MainBinding(RelativeLayout root, ImageView serviceSwitch, ImageView filterSwitch,
            View colorView, ImageView menuButton, ImageView stepUpButton, SeekBar rotationSeekBar,
            RelativeLayout adContainer, ImageView fineUpButton, ImageView rateButton,
            ImageView moreAppsButton, ImageView feedbackButton, ImageView lockSwitch,
            RelativeLayout nativeAdContainer, SeekBar sizeSeekBar, ImageView privacyButton,
            RecyclerView gridRecycler, RecyclerView listRecycler, ImageView shareButton,
            SeekBar opacitySeekBar, LinearLayout optionsLayout, TextView headerText,
            TextView linkText, ImageView infoButton, ImageView fineDownButton,
            ImageView stepDownButton, TextView labelText, TextView hintText, TextView valueText,
            EditText distanceInput, ImageView homeButton, TextView posXText,
            ImageView offsetDownButton, TextView posYText, ImageView offsetUpButton) {
        this.root = root;
        this.serviceSwitch = serviceSwitch;
        this.filterSwitch = filterSwitch;
        this.colorView = colorView;
        this.menuButton = menuButton;
        this.stepUpButton = stepUpButton;
        this.rotationSeekBar = rotationSeekBar;
        this.adContainer = adContainer;
        this.fineUpButton = fineUpButton;
        this.rateButton = rateButton;
        this.moreAppsButton = moreAppsButton;
        this.feedbackButton = feedbackButton;
        this.lockSwitch = lockSwitch;
        this.nativeAdContainer = nativeAdContainer;
        this.sizeSeekBar = sizeSeekBar;
        this.privacyButton = privacyButton;
        this.gridRecycler = gridRecycler;
        this.listRecycler = listRecycler;
        this.shareButton = shareButton;
        this.opacitySeekBar = opacitySeekBar;
        this.optionsLayout = optionsLayout;
        this.headerText = headerText;
        this.linkText = linkText;
        this.infoButton = infoButton;
        this.fineDownButton = fineDownButton;
        this.stepDownButton = stepDownButton;
        this.labelText = labelText;
        this.hintText = hintText;
        this.valueText = valueText;
        this.distanceInput = distanceInput;
        this.homeButton = homeButton;
        this.posXText = posXText;
        this.offsetDownButton = offsetDownButton;
        this.posYText = posYText;
        this.offsetUpButton = offsetUpButton;
    }
}
