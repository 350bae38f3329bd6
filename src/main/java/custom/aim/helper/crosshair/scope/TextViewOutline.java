/*
 * Draws the text twice, first normally and then as a black stroke on top, so each glyph gets an
 * outline whose width grows with the font size.
 */
package custom.aim.helper.crosshair.scope;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import widget.TextViewBase;

public class TextViewOutline extends TextViewBase {
    public final int outlineColor = Color.BLACK;
    public final float outlineWidthRatio = 0.03f;

    public TextViewOutline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        // Stroke width is 3% of the text size, so 40 px text gets a 1.2 px outline.
        paint.setStrokeWidth(paint.getTextSize() * outlineWidthRatio);

        int originalTextColor = paint.getColor();
        setTextColor(outlineColor);

        super.onDraw(canvas);

        setTextColor(originalTextColor);
        paint.setStyle(Paint.Style.FILL);
    }
}
