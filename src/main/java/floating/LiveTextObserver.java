/*
 * A LiveData observer that writes String.valueOf of each new value into one label, so a null value
 * shows as the text "null".
 */
package floating;

import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Shows an observed number in one of the floating panel's labels. Kinds (0 y offset, 1 step,
 * 2 x offset) all show the plain value.
 */
public final class LiveTextObserver implements Observer {
    public final TextView textView;

    public LiveTextObserver(TextView textView, int kind) {
        this.textView = textView;
    }

    @Override
    public final void onChanged(Object newValue) {
        textView.setText(String.valueOf(newValue));
    }
}
