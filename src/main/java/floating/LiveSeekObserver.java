/*
 * A LiveData observer that mirrors one value into a floating-panel slider and its label.
 * setProgress clamps the value to the slider's range, but the label shows the value unclamped.
 */
package floating;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

/**
 * Keeps one of the floating panel's sliders and its label in step with an observed value.
 * Kinds: 0 size (label shows the value), 1 opacity (label shows the value followed by "%").
 */
public final class LiveSeekObserver implements Observer {
    public final SeekBar seekBar;
    public final TextView textView;
    public final int kind;

    public LiveSeekObserver(SeekBar seekBar, TextView textView, int kind) {
        this.seekBar = seekBar;
        this.textView = textView;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object newValue) {
        // Expects a non-null Integer: any other payload throws ClassCastException, and null throws
        // NullPointerException.
        int value = ((Integer) newValue).intValue();
        seekBar.setProgress(value);
        if (kind == 1) {
            // Example: an opacity of 75 shows "75%", while a size of 150 shows "150".
            textView.setText(value + "%");
        } else {
            textView.setText(String.valueOf(value));
        }
    }
}
