/*
 * Plain holder of the four views of one language row: the row container, its flag, its name and
 * its check mark; all are final, so a bound holder always refers to the same views.
 */
package rows;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The views of one language row: the clickable row, its flag, its name and the check mark.
 */
public final class LanguageRowBinding {
    public final RelativeLayout row;
    public final ImageView flagImage;
    public final TextView nameText;
    public final ImageView checkImage;

    public LanguageRowBinding(final RelativeLayout row, final ImageView flagImage,
            final TextView nameText, final ImageView checkImage) {
        this.row = row;
        this.flagImage = flagImage;
        this.nameText = nameText;
        this.checkImage = checkImage;
    }
}
