package binding;

import android.view.View;

/**
 * The language screen's binding: its root and the three views the screen uses afterwards.
 */
public final class ColorPickerConfig {
    public final View root;
    /** Container of the native ad. */
    public final View adContainer;
    /** The language grid. */
    public final View recycler;
    /** The title, which confirms the selection when tapped. */
    public final View title;
    public final int kind;

    public ColorPickerConfig(View root, View adContainer, View recycler, View title, int kind) {
        this.root = root;
        this.adContainer = adContainer;
        this.recycler = recycler;
        this.title = title;
        this.kind = kind;
    }
}
