/*
 * Holds the three views of the privacy-policy screen as final references for the activity that
 * shows it. The views arrive already looked up.
 */
package holders;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * The privacy-policy screen's binding: back button, progress bar and web view.
 */
public final class PrivacyPolicyViews {
    /** The back button. */
    public final ImageView button;
    /** The page-load progress bar. */
    public final ProgressBar progress;
    /** The WebView showing the policy. */
    public final WebView content;

    public PrivacyPolicyViews(View root, ImageView button, ProgressBar progress, WebView content, int kind) {
        this.button = button;
        this.progress = progress;
        this.content = content;
    }
}
