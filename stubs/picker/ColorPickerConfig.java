// Stand-in for the colour-picker library's ColorPickerDialogBuilder state: the picker view and its two sliders.
package picker;

import com.flask.colorpicker.ColorPickerView;

public final class ColorPickerConfig {
    public final int kind;
    public final boolean flag;
    public ColorPickerView pickerView;
    public Object lightnessSlider;
    public Object alphaSlider;

    public ColorPickerConfig(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
