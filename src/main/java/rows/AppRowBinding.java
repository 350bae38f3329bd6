/*
 * Holds the three views of one installed-apps row so the adapter can fill them without looking
 * them up again; the references are set once and never change.
 */
package rows;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one row of the installed-apps sheet: the app's icon, its name and the check mark.
 */
public final class AppRowBinding {
    public final ImageView icon;
    public final TextView name;
    public final ImageView check;

    public AppRowBinding(View root, ImageView icon, TextView name, ImageView check, int kind) {
        this.icon = icon;
        this.name = name;
        this.check = check;
    }
}
