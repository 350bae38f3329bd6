// Stand-in for the colour-picker library's LightnessSlider: sets the picker's lightness from black to the full colour.
package slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

public final class LightnessSlider extends ColorSlider {
    public LightnessSlider(Context context) {
        super(context);
    }

    @Override
    protected final float currentValue() {
        return colorPicker.lightness;
    }

    @Override
    protected final void drawBar(Canvas canvas, float left, float top, float right, float bottom) {
        int full = Color.HSVToColor(colorPicker.getSelectedHueSaturation());
        // HSV value scales the RGB channels linearly, so black to the full colour is exact.
        barPaint.setShader(new LinearGradient(left, 0, right, 0, Color.BLACK, full, Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, right, bottom, barPaint);
    }

    @Override
    protected final int handleColor() {
        float[] hsv = colorPicker.getSelectedHueSaturation();
        hsv[2] = currentValue();
        return Color.HSVToColor(hsv);
    }

    @Override
    protected final void onValueChanged(float value) {
        colorPicker.setLightness(value);
    }
}
