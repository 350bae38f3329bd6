// Stand-in for the colour-picker library's AlphaSlider: sets the picker's alpha from transparent to opaque.
package slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public final class AlphaSlider extends ColorSlider {
    /** The checker squares behind the bar. */
    public Paint backgroundPaint;
    /** The white under the checker squares. */
    public Paint clearPaint;

    public AlphaSlider(Context context) {
        super(context);
    }

    private int opaqueColor() {
        return colorPicker.getSelectedColor() | 0xFF000000;
    }

    @Override
    protected final float currentValue() {
        return colorPicker.alpha;
    }

    @Override
    protected final void drawBar(Canvas canvas, float left, float top, float right, float bottom) {
        clearPaint.setColor(Color.WHITE);
        canvas.drawRect(left, top, right, bottom, clearPaint);
        backgroundPaint.setColor(Color.LTGRAY);
        float square = Math.max(2f, (bottom - top) / 2f);
        int row = 0;
        for (float y = top; y < bottom; y += square, row++) {
            int column = 0;
            for (float x = left; x < right; x += square, column++) {
                if ((row + column) % 2 == 0) {
                    canvas.drawRect(x, y, Math.min(x + square, right), Math.min(y + square, bottom), backgroundPaint);
                }
            }
        }
        int opaque = opaqueColor();
        barPaint.setShader(new LinearGradient(left, 0, right, 0, opaque & 0x00FFFFFF, opaque, Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, right, bottom, barPaint);
    }

    @Override
    protected final int handleColor() {
        int alpha = Math.round(currentValue() * 255);
        return (opaqueColor() & 0x00FFFFFF) | (alpha << 24);
    }

    @Override
    protected final void onValueChanged(float value) {
        colorPicker.setAlphaValue(value);
    }
}
