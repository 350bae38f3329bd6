package holders;

import android.view.View;

/**
 * The privacy-policy screen's binding: root, back button, progress bar and web view.
 */
public final class ColorPickerConfig {
    public final View root;
    /** The back button. */
    public final View button;
    /** The page-load progress bar. */
    public final View progress;
    /** The WebView showing the policy. */
    public final View content;
    public final int kind;

    public ColorPickerConfig(View root, View button, View progress, View content, int kind) {
        this.root = root;
        this.button = button;
        this.progress = progress;
        this.content = content;
        this.kind = kind;
    }
}
