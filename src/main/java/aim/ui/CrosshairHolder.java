package aim.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import common.TargetHolder;

/**
 * imageHolder is null until CrosshairAdapter.onCreateViewHolder assigns it after construction.
 */
public final class CrosshairHolder extends RecyclerView.ViewHolder {
    public TargetHolder imageHolder;

    public CrosshairHolder(final View view) {
        super(view);
    }
}
