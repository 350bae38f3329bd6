// Stand-in for the colour-picker library's LightnessSlider: sets the picker's lightness from black to the full colour.
package slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public final class LightnessSlider extends ColorSlider {
    private int color = Color.WHITE;

    public LightnessSlider(Context context) {
        super(context);
    }

    @Override
    public final void setColor(int color) {
        this.color = color;
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        value = hsv[2];
        invalidate();
    }

    private float[] hueSaturation() {
        if (colorPicker != null) {
            return colorPicker.getSelectedHueSaturation();
        }
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = 1f;
        return hsv;
    }

    @Override
    protected final float currentValue() {
        return colorPicker != null ? colorPicker.C : value;
    }

    @Override
    protected final void drawBar(Canvas canvas, float left, float top, float right, float bottom) {
        float[] hsv = hueSaturation();
        int full = Color.HSVToColor(hsv);
        Paint paint = barPaint != null ? barPaint : new Paint(Paint.ANTI_ALIAS_FLAG);
        // HSV value scales the RGB channels linearly, so black to the full colour is exact.
        paint.setShader(new LinearGradient(left, 0, right, 0, Color.BLACK, full, Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, right, bottom, paint);
    }

    @Override
    protected final int handleColor() {
        float[] hsv = hueSaturation();
        hsv[2] = clamp(currentValue());
        return Color.HSVToColor(hsv);
    }

    @Override
    protected final void onValueChanged(float value) {
        if (colorPicker != null) {
            colorPicker.setLightness(value);
        }
    }
}
