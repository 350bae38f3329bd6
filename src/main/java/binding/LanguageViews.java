/*
 * Holds the language screen's ad container, grid and title as final references that
 * LanguageActivity reads. The constructor receives the views already looked up.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The language screen's binding: the three views the screen uses after inflating it.
 */
public final class LanguageViews {
    /** Container of the native ad. */
    public final RelativeLayout adContainer;
    /** The language grid. */
    public final RecyclerView recycler;
    /** The title, which confirms the selection when tapped. */
    public final TextView title;

    /**
     * Nothing here checks the views for null.
     */
    public LanguageViews(View root, RelativeLayout adContainer, RecyclerView recycler, TextView title, int kind) {
        this.adContainer = adContainer;
        this.recycler = recycler;
        this.title = title;
    }
}
