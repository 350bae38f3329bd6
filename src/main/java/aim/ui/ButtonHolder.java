package aim.ui;

import A0.i0_2;

import android.view.View;

import com.google.android.gms.internal.measurement.I1_2;

/**
 * binding is null until MixedAdapter fills it in for saved-aim rows.
 */
public final class ButtonHolder extends i0_2 {
    public I1_2 binding;

    public ButtonHolder(final View view) {
        super(view);
    }
}
