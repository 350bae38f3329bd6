// Stand-in for Material's password-toggle end-icon delegate.
package textinput;

import android.widget.EditText;

public class PasswordToggle {
    public EditText textView;

    public void refresh() {
    }
}
