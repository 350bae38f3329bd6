package binding;

import android.view.View;

/**
 * The language screen's binding: the three views the screen uses after inflating it.
 */
public final class ColorPickerConfig {
    /** Container of the native ad. */
    public final View adContainer;
    /** The language grid. */
    public final View recycler;
    /** The title, which confirms the selection when tapped. */
    public final View title;

    public ColorPickerConfig(View root, View adContainer, View recycler, View title, int kind) {
        this.adContainer = adContainer;
        this.recycler = recycler;
        this.title = title;
    }
}
