// Stand-in for the colour-picker library's dialog OK listener: hands the picked colour to the caller's listener.
package pickerdialog;

import android.content.DialogInterface;

import picker.ColorPickerConfig;

public final class PositiveButtonListener implements DialogInterface.OnClickListener {
    /** Gets the colour picked when the dialog's OK button is pressed. */
    public interface ColorListener {
        void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
    }

    public final ColorPickerConfig config;
    public final ColorListener listener;

    public PositiveButtonListener(ColorPickerConfig config, ColorListener listener) {
        this.config = config;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int selectedColor = config.pickerView.getSelectedColor();
        listener.onClick(dialog, selectedColor, config.pickerView.getAllColors());
    }
}
