// Stand-in for the colour-picker library's ColorPickerDialogBuilder state: the picker view and its two sliders.
package picker;

import com.flask.colorpicker.ColorPickerView;

public final class ColorPickerConfig {
    public ColorPickerView pickerView;
    public Object lightnessSlider;
    public Object alphaSlider;

    public ColorPickerConfig(int kind, boolean flag) {
    }
}
