package holders;

import android.view.View;

/**
 * The privacy-policy screen's binding: back button, progress bar and web view.
 */
public final class ColorPickerConfig {
    /** The back button. */
    public final View button;
    /** The page-load progress bar. */
    public final View progress;
    /** The WebView showing the policy. */
    public final View content;

    public ColorPickerConfig(View root, View button, View progress, View content, int kind) {
        this.button = button;
        this.progress = progress;
        this.content = content;
    }
}
