/*
 * Keeps the label and crosshair image of one saved-aim row together, so an adapter can set both
 * for each row.
 */
package rows;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one saved-aim row: its label and its crosshair image.
 */
public final class SavedAimRowBinding {
    public final TextView label;
    public final ImageView crosshairImage;

    public SavedAimRowBinding(TextView label, int kind, ImageView crosshairImage) {
        this.label = label;
        this.crosshairImage = crosshairImage;
    }
}
