/*
 * Row holder for language rows; its binding stays null until MixedAdapter.onCreateViewHolder sets
 * it.
 */
package aim.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import rows.LanguageRowBinding;

public final class LanguageHolder extends RecyclerView.ViewHolder {
    public LanguageRowBinding binding;

    public LanguageHolder(final View view) {
        super(view);
    }
}
