package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import core.AppState;

public final class NumericTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // i3 is the count of inserted characters, so deletions are skipped, as is a lone "0". Text
        // that is not a plain int, such as "-" or a number past the int range, leaves the step as
        // it is.
        if (i3 == 0 || charSequence.toString().equals("0")) {
            return;
        }
        AppState appState = AppState.getInstance();
        try {
            appState.step.setValue(Integer.parseInt(charSequence.toString()));
        } catch (NumberFormatException ignored) {
        }
    }
}
