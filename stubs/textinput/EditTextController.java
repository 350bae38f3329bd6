// Stand-in for Material's clear-text end-icon delegate.
package textinput;

import android.widget.EditText;

public class EditTextController {
    public EditText editText;

    public void refresh() {
    }
}
