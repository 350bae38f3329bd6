// Stand-in for the colour-picker library's AbsCustomSlider: a horizontal bar with a handle that sets one value (0 to 1) of the attached picker.
package slider;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

public abstract class ColorSlider extends View {
    public Paint barPaint;
    public Paint solidPaint;
    /** Erases a ring around the handle (a CLEAR-mode paint). */
    public Paint clearingPaint;
    public boolean showBorder;
    public ColorPickerView colorPicker;

    private Bitmap bitmap;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected ColorSlider(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.GRAY);
    }

    public final void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
        invalidate();
    }

    public final void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    /** The bar and the handle are drawn from the attached picker, which already holds the colour. */
    public final void setColor(int color) {
        // The colour argument is ignored here, while the library's sliders store it and derive
        // their value from it.
        invalidate();
    }

    /** The value shown, read from the picker. */
    protected abstract float currentValue();

    protected abstract void drawBar(Canvas canvas, float left, float top, float right, float bottom);

    /** The colour of the handle at the current value. */
    protected abstract int handleColor();

    protected abstract void onValueChanged(float value);

    private float handleRadius() {
        return getHeight() / 2f * 0.8f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        bitmap.eraseColor(Color.TRANSPARENT);
        Canvas layer = new Canvas(bitmap);
        float radius = handleRadius();
        float left = radius;
        float right = width - radius;
        float barHalf = Math.max(2f, height / 8f);
        float top = height / 2f - barHalf;
        float bottom = height / 2f + barHalf;
        drawBar(layer, left, top, right, bottom);
        if (showBorder) {
            borderPaint.setStrokeWidth(1f);
            layer.drawRect(left, top, right, bottom, borderPaint);
        }
        float x = left + currentValue() * (right - left);
        float y = height / 2f;
        layer.drawCircle(x, y, radius, clearingPaint);
        solidPaint.setColor(handleColor());
        layer.drawCircle(x, y, radius * 0.75f, solidPaint);
        borderPaint.setStrokeWidth(2f);
        layer.drawCircle(x, y, radius * 0.75f, borderPaint);
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP: {
                float radius = handleRadius();
                float span = getWidth() - 2 * radius;
                onValueChanged(span <= 0 ? 0f : Math.max(0f, Math.min(1f, (event.getX() - radius) / span)));
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }
}
