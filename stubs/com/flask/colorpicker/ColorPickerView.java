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
import renderer.RendererFactory;
import slider.AlphaSlider;
import slider.LightnessSlider;

public class ColorPickerView extends View {
    /** Told each time the selected colour changes. */
    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    /** Told when a tap on the wheel ends with a colour selected. */
    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    /** Density: the number of rings of dots. */
    public int B = 8;
    /** Lightness (HSV value) of the wheel, 0 to 1. */
    public float C = 1.0f;
    /** Alpha of the selected colour, 0 to 1. */
    public float D = 1.0f;
    /** The initial colours; F is the slot in use. */
    public Integer[] E = {null, null, null, null, null};
    public int F = 0;
    /** Fill of the wheel's dots and of the selection marker. */
    public Paint I;
    /** Stroke around the selection. */
    public Paint J;
    /** Pattern behind transparent colours. */
    public Paint K;
    /** OnColorChangedListener entries. */
    public ArrayList M = new ArrayList<>();
    /** OnColorSelectedListener entries. */
    public ArrayList N = new ArrayList<>();
    public ColorPickerRenderer R;
    public boolean showBorder;

    private ColorWheelRenderer wheelRenderer;
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;
    private ColorWheelRenderer.ColorCircle currentCircle;
    /** Hue and saturation of the selected colour. */
    private final float[] selectedHsv = {0f, 0f, 1f};
    private Integer pendingColor;

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        c(context, attrs);
    }

    /** Completes the set-up: paints, listener lists, renderers. */
    public final void c(Context context, AttributeSet attrs) {
        if (I == null) {
            I = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        if (J == null) {
            J = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        if (K == null) {
            K = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        if (M == null) {
            M = new ArrayList<>();
        }
        if (N == null) {
            N = new ArrayList<>();
        }
        if (R == null) {
            R = new ColorPickerRenderer(this);
        }
        if (wheelRenderer == null) {
            wheelRenderer = RendererFactory.create(0);
        }
        setClickable(true);
    }

    public final void setRenderer(ColorWheelRenderer renderer) {
        this.wheelRenderer = renderer;
        invalidate();
    }

    public final void setDensity(int density) {
        this.B = Math.max(2, density);
        invalidate();
    }

    public final void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public final void setLightnessSlider(LightnessSlider slider) {
        this.lightnessSlider = slider;
        if (slider != null) {
            slider.setColorPicker(this);
            slider.setColor(getSelectedColor());
        }
    }

    public final void setAlphaSlider(AlphaSlider slider) {
        this.alphaSlider = slider;
        if (slider != null) {
            slider.setColorPicker(this);
            slider.setColor(getSelectedColor());
        }
    }

    /** Sets the initial colour: its hue and saturation select a dot, its value and alpha the sliders. */
    public final void d(int color, boolean updateText) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        D = Color.alpha(color) / 255f;
        C = hsv[2];
        selectedHsv[0] = hsv[0];
        selectedHsv[1] = hsv[1];
        if (E != null && F >= 0 && F < E.length) {
            E[F] = color;
        }
        pendingColor = color;
        currentCircle = null;
        updateSliders();
        invalidate();
    }

    /** The selected colour: the dot's hue and saturation at the current lightness and alpha. */
    public int getSelectedColor() {
        float[] hsv = {selectedHsv[0], selectedHsv[1], C};
        return Color.HSVToColor(Math.round(D * 255), hsv);
    }

    public Integer[] getAllColors() {
        return E;
    }

    /** Hue and saturation of the selected dot, at full lightness. */
    public final float[] getSelectedHueSaturation() {
        return new float[]{selectedHsv[0], selectedHsv[1], 1f};
    }

    /** Called by the lightness slider. */
    public final void setLightness(float lightness) {
        C = clamp(lightness);
        changed();
    }

    /** Called by the alpha slider. */
    public final void setAlphaValue(float alpha) {
        D = clamp(alpha);
        changed();
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }

    private void changed() {
        int color = getSelectedColor();
        if (E != null && F >= 0 && F < E.length) {
            E[F] = color;
        }
        for (Object listener : M) {
            if (listener instanceof OnColorChangedListener) {
                ((OnColorChangedListener) listener).onColorChanged(color);
            }
        }
        // The sliders read their bars and handles from this view.
        if (lightnessSlider != null) {
            lightnessSlider.invalidate();
        }
        if (alphaSlider != null) {
            alphaSlider.invalidate();
        }
        invalidate();
    }

    private void updateSliders() {
        int color = getSelectedColor();
        if (lightnessSlider != null) {
            lightnessSlider.setColor(color);
        }
        if (alphaSlider != null) {
            alphaSlider.setColor(color);
        }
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
        if (wheelRenderer == null) {
            c(getContext(), null);
        }
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        wheelRenderer.draw(canvas, size, B, C, D, I);
        if (currentCircle == null && pendingColor != null) {
            currentCircle = nearestByHsv(selectedHsv[0], selectedHsv[1]);
        }
        if (R != null) {
            R.draw(canvas, currentCircle, size);
        }
    }

    private ColorWheelRenderer.ColorCircle nearestByHsv(float hue, float saturation) {
        float size = Math.min(getWidth(), getHeight());
        float half = size / 2f;
        double angle = Math.toRadians(hue);
        float x = half + (float) (saturation * half * Math.cos(angle));
        float y = half + (float) (saturation * half * Math.sin(angle));
        return wheelRenderer.nearest(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                selectAt(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                selectAt(event.getX(), event.getY());
                int color = getSelectedColor();
                for (Object listener : N) {
                    if (listener instanceof OnColorSelectedListener) {
                        ((OnColorSelectedListener) listener).onColorSelected(color);
                    }
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the dot nearest to a point of the view. */
    public final void selectAt(float x, float y) {
        if (wheelRenderer == null) {
            c(getContext(), null);
        }
        ColorWheelRenderer.ColorCircle circle = wheelRenderer.nearest(x, y);
        if (circle == null) {
            // Not drawn yet: the point's angle and distance from the centre give the colour.
            float size = Math.min(getWidth(), getHeight());
            float half = size / 2f;
            if (half <= 0) {
                return;
            }
            double angle = Math.atan2(y - half, x - half);
            selectedHsv[0] = (float) ((Math.toDegrees(angle) + 360) % 360);
            selectedHsv[1] = clamp((float) Math.hypot(x - half, y - half) / half);
        } else {
            selectedHsv[0] = circle.hsv[0];
            selectedHsv[1] = circle.hsv[1];
        }
        currentCircle = circle;
        pendingColor = null;
        updateSliders();
        changed();
    }
}
