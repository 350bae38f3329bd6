/*
 * RecyclerView holder for one installed-apps row; binding is null right after construction, so
 * nothing may read it before the adapter assigns it.
 */
package sheet;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import rows.AppRowBinding;

/**
 * Row holder of the installed-apps sheet; binding (icon, name, check mark) is set by the adapter
 * after construction.
 */
public final class AppItemHolder extends RecyclerView.ViewHolder {
    public AppRowBinding binding;

    public AppItemHolder(final View view) {
        super(view);
    }
}
