/*
 * Holds every view of the main screen as a final reference, so MainActivity and the classes it
 * creates share a single lookup. Those classes reach the views through activity.binding. For
 * example, ButtonRefresher and CloseReceiver set the service switch image, and DialogSaveListener
 * shows listRecycler after a save.
 */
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
    /**
     * The outermost view of the main layout.
     */
    public final RelativeLayout root;
    /** Starts or stops the overlay service. */
    public final ImageView serviceSwitch;
    /** Toggles the foreground-app filter. */
    public final ImageView filterSwitch;
    public final View colorView;
    public final ImageView menuButton;
    /**
     * One of the four position buttons, together with moveRightButton, moveLeftButton and
     * moveUpButton. The step they move by comes from distanceInput.
     */
    public final ImageView moveDownButton;
    public final SeekBar rotationSeekBar;
    /** Holds the interstitial flow's views. */
    public final RelativeLayout adContainer;
    public final ImageView moveRightButton;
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
    public final LinearLayout saveButton;
    public final TextView headerText;
    /** Opens the list of installed apps for the filter. */
    public final TextView selectAppsText;
    public final ImageView settingsButton;
    public final ImageView moveLeftButton;
    public final ImageView moveUpButton;
    /** The opacity label ("75%"). */
    public final TextView opacityText;
    /** The rotation label ("90°"). */
    public final TextView rotationText;
    /** The size label ("50%"). */
    public final TextView sizeText;
    /** The step by which the position buttons move the crosshair. */
    public final EditText distanceInput;
    public final ImageView homeButton;
    public final TextView posXText;
    public final ImageView resetXButton;
    public final TextView posYText;
    public final ImageView resetYButton;

    /**
     * The parameters follow no grouping and map one-to-one, in order, onto the fields. Many
     * neighbouring parameters share a type, such as ImageView, SeekBar or TextView. Swapping two
     * of them in the caller still compiles but wires the wrong view, for example opacity's bar to
     * the rotation label.
     */
    public MainBinding(RelativeLayout root, ImageView serviceSwitch, ImageView filterSwitch,
            View colorView, ImageView menuButton, ImageView moveDownButton, SeekBar rotationSeekBar,
            RelativeLayout adContainer, ImageView moveRightButton, ImageView rateButton,
            ImageView moreAppsButton, ImageView feedbackButton, ImageView lockSwitch,
            RelativeLayout nativeAdContainer, SeekBar sizeSeekBar, ImageView privacyButton,
            RecyclerView gridRecycler, RecyclerView listRecycler, ImageView shareButton,
            SeekBar opacitySeekBar, LinearLayout saveButton, TextView headerText,
            TextView selectAppsText, ImageView settingsButton, ImageView moveLeftButton,
            ImageView moveUpButton, TextView opacityText, TextView rotationText, TextView sizeText,
            EditText distanceInput, ImageView homeButton, TextView posXText,
            ImageView resetXButton, TextView posYText, ImageView resetYButton) {
        // Every field is assigned here once and never again. A view that later replaces one in the
        // hierarchy is not seen through this binding.
        this.root = root;
        this.serviceSwitch = serviceSwitch;
        this.filterSwitch = filterSwitch;
        this.colorView = colorView;
        this.menuButton = menuButton;
        this.moveDownButton = moveDownButton;
        this.rotationSeekBar = rotationSeekBar;
        this.adContainer = adContainer;
        this.moveRightButton = moveRightButton;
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
        this.saveButton = saveButton;
        this.headerText = headerText;
        this.selectAppsText = selectAppsText;
        this.settingsButton = settingsButton;
        this.moveLeftButton = moveLeftButton;
        this.moveUpButton = moveUpButton;
        this.opacityText = opacityText;
        this.rotationText = rotationText;
        this.sizeText = sizeText;
        this.distanceInput = distanceInput;
        this.homeButton = homeButton;
        this.posXText = posXText;
        this.resetXButton = resetXButton;
        this.posYText = posYText;
        this.resetYButton = resetYButton;
    }
}
