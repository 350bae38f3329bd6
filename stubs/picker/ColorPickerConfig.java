// Stand-in for the colour-picker library's ColorPickerDialogBuilder state: the picker view and its two sliders.
package picker;

import com.flask.colorpicker.ColorPickerView;

import slider.AlphaSlider;
import slider.LightnessSlider;

public final class ColorPickerConfig {
    public ColorPickerView pickerView;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;

    public ColorPickerConfig(int kind, boolean flag) {
    }
}
