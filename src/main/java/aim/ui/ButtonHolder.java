package aim.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.google.android.gms.internal.measurement.I1_2;

/**
 * binding is null until MixedAdapter fills it in for saved-aim rows.
 */
public final class ButtonHolder extends RecyclerView.ViewHolder {
    public I1_2 binding;

    public ButtonHolder(final View view) {
        super(view);
    }
}
