/*
 * Row holder for saved-aim rows; its binding stays null until MixedAdapter.onCreateViewHolder
 * assigns it after construction.
 */
package aim.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import rows.SavedAimRowBinding;

public final class ButtonHolder extends RecyclerView.ViewHolder {
    public SavedAimRowBinding binding;

    public ButtonHolder(final View view) {
        super(view);
    }
}
