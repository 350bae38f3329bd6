package app.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import core.AppState;

public final class NumericTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // count is the number of inserted characters, so deletions are skipped, as is a lone "0". Text
        // that is not a plain int, such as "-" or a number past the int range, leaves the step as
        // it is.
        if (count == 0 || charSequence.toString().equals("0")) {
            return;
        }
        AppState appState = AppState.getInstance();
        try {
            appState.step.setValue(Integer.parseInt(charSequence.toString()));
        } catch (NumberFormatException ignored) {
        }
    }
}
