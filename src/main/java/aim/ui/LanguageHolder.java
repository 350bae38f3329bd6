package aim.ui;

import A0.i0_2;

import android.view.View;

import rows.LanguageRowBinding;

/**
 * binding is null until MixedAdapter builds the language row and assigns it.
 */
public final class LanguageHolder extends i0_2 {
    public LanguageRowBinding binding;

    public LanguageHolder(final View view) {
        super(view);
    }
}
