// Stand-in for the fragment an operation applies to (only its root view is read).
package operations;

import android.view.View;

public class OperationFragment {
    public View view;
}
