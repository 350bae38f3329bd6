// Stand-in for the colour-picker library's ColorPickerView: a colour wheel that selects the dot nearest a tap and reports the colour.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import pickerview.ColorPickerRenderer;
import renderer.ColorWheelRenderer;
import slider.AlphaSlider;
import slider.LightnessSlider;

public class ColorPickerView extends View {
    /** Density: the number of rings of dots. */
    public int density;
    /** Lightness (HSV value) of the wheel, 0 to 1. */
    public float lightness;
    /** Alpha of the selected colour, 0 to 1. */
    public float alpha;
    /** The initial colours; colorSelection is the slot in use. */
    public Integer[] initialColors;
    public int colorSelection;
    /** Fill of the wheel's dots and of the selection marker. */
    public Paint colorWheelFill;
    // The selection stroke, the transparency pattern and the listener lists are set by the
    // caller; this stand-in draws without them.
    public Paint selectorStroke;
    public Paint alphaPatternPaint;
    public ArrayList colorChangedListeners;
    public ArrayList listeners;
    public ColorPickerRenderer selectionRenderer;
    public boolean showBorder;

    private ColorWheelRenderer wheelRenderer;
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;
    private ColorWheelRenderer.ColorCircle currentCircle;
    /** Hue and saturation of the selected colour. */
    private final float[] selectedHsv = {0f, 0f, 1f};

    public ColorPickerView(Context context) {
        super(context);
    }

    /** The library's set-up; the caller has already set every field it needs. */
    public final void initWith(Context context, AttributeSet attrs) {
    }

    public final void setRenderer(ColorWheelRenderer renderer) {
        this.wheelRenderer = renderer;
        invalidate();
    }

    public final void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public final void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public final void setLightnessSlider(LightnessSlider slider) {
        this.lightnessSlider = slider;
        slider.setColorPicker(this);
    }

    public final void setAlphaSlider(AlphaSlider slider) {
        this.alphaSlider = slider;
        slider.setColorPicker(this);
    }

    /** Sets the initial colour: its hue and saturation select a dot, its value and alpha the sliders. */
    public final void setColor(int color, boolean updateText) {
        // updateText is ignored because there is no colour text field here, whereas the library
        // also writes the colour into its text field when the flag is true.
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color) / 255f;
        lightness = hsv[2];
        selectedHsv[0] = hsv[0];
        selectedHsv[1] = hsv[1];
        currentCircle = null;
        changed();
    }

    /** The selected colour: the dot's hue and saturation at the current lightness and alpha. */
    public int getSelectedColor() {
        float[] hsv = {selectedHsv[0], selectedHsv[1], lightness};
        return Color.HSVToColor(Math.round(alpha * 255), hsv);
    }

    public Integer[] getAllColors() {
        return initialColors;
    }

    /** Hue and saturation of the selected dot, at full lightness. */
    public final float[] getSelectedHueSaturation() {
        return new float[]{selectedHsv[0], selectedHsv[1], 1f};
    }

    /** Called by the lightness slider. */
    public final void setLightness(float lightness) {
        this.lightness = lightness;
        changed();
    }

    /** Called by the alpha slider. */
    public final void setAlphaValue(float alpha) {
        this.alpha = alpha;
        changed();
    }

    private void changed() {
        initialColors[colorSelection] = getSelectedColor();
        // The sliders draw their bars and handles from this view.
        if (lightnessSlider != null) {
            lightnessSlider.invalidate();
        }
        if (alphaSlider != null) {
            alphaSlider.invalidate();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (300 * getResources().getDisplayMetrics().density);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? fallback : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : MeasureSpec.getSize(heightMeasureSpec);
        int square = Math.min(width, height);
        setMeasuredDimension(square, square);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        wheelRenderer.draw(canvas, size, density, lightness, alpha, colorWheelFill);
        if (currentCircle == null) {
            // The dot of a colour set by setColor(), or of a tap made before the wheel was drawn.
            float half = size / 2f;
            double angle = Math.toRadians(selectedHsv[0]);
            currentCircle = wheelRenderer.nearest(half + (float) (selectedHsv[1] * half * Math.cos(angle)),
                    half + (float) (selectedHsv[1] * half * Math.sin(angle)));
        }
        selectionRenderer.draw(canvas, currentCircle, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Notifies no one, because neither listener list is ever called here, whereas the
                // library tells its colour-changed listeners of each change and its selected
                // listeners when a touch ends.
                selectAt(event.getX(), event.getY());
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Selects the dot nearest to a point of the view. */
    private void selectAt(float x, float y) {
        ColorWheelRenderer.ColorCircle circle = wheelRenderer.nearest(x, y);
        if (circle == null) {
            // Not drawn yet: the point's angle and distance from the centre give the colour.
            float half = Math.min(getWidth(), getHeight()) / 2f;
            selectedHsv[0] = (float) ((Math.toDegrees(Math.atan2(y - half, x - half)) + 360) % 360);
            selectedHsv[1] = Math.min(1f, (float) Math.hypot(x - half, y - half) / half);
        } else {
            selectedHsv[0] = circle.hsv[0];
            selectedHsv[1] = circle.hsv[1];
        }
        currentCircle = circle;
        changed();
    }
}
