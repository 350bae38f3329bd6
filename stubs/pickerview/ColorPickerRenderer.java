// Stand-in for the colour-picker view's selection drawing: marks the selected dot and draws the optional border.
package pickerview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.flask.colorpicker.ColorPickerView;

import renderer.ColorWheelRenderer;

public final class ColorPickerRenderer {
    public final ColorPickerView view;
    private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerRenderer(ColorPickerView view) {
        this.view = view;
        marker.setStyle(Paint.Style.STROKE);
    }

    /** Rings the selected dot in the selected colour's contrast and draws the wheel's border. */
    public final void draw(Canvas canvas, ColorWheelRenderer.ColorCircle selected, float size) {
        float half = size / 2f;
        if (view.showBorder) {
            marker.setStrokeWidth(2f);
            marker.setColor(Color.GRAY);
            canvas.drawCircle(half, half, half - 1f, marker);
        }
        if (selected != null) {
            float radius = Math.max(6f, size / (view.density * 4f));
            int color = view.getSelectedColor();
            view.colorWheelFill.setColor(color);
            canvas.drawCircle(selected.x, selected.y, radius, view.colorWheelFill);
            marker.setStrokeWidth(3f);
            marker.setColor(view.lightness > 0.5f ? Color.BLACK : Color.WHITE);
            canvas.drawCircle(selected.x, selected.y, radius, marker);
        }
    }
}
