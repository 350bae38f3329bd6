// Stand-in for the colour-picker library's wheel renderer: lays the circle wheel out as rings of equal colour dots (hue by angle, saturation by radius) and draws them.
package renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;

public final class ColorWheelRenderer {
    /** One dot of the wheel: its centre and its hue and saturation. */
    public static final class ColorCircle {
        public final float x;
        public final float y;
        public final float[] hsv;

        ColorCircle(float x, float y, float hue, float saturation) {
            this.x = x;
            this.y = y;
            this.hsv = new float[]{hue, saturation, 1.0f};
        }

        public final float distanceSquared(float px, float py) {
            float dx = x - px;
            float dy = y - py;
            return dx * dx + dy * dy;
        }
    }

    public final ArrayList<ColorCircle> circles = new ArrayList<>();

    /** Fills the wheel of the given size with rings of dots at the given lightness and alpha. */
    public final void draw(Canvas canvas, float size, int density, float lightness, float alpha, Paint fill) {
        circles.clear();
        float half = size / 2f;
        float maxRadius = half - half / density;
        float dotSize = maxRadius / (density - 1) / 2f;
        float[] hsv = new float[3];
        for (int i = 0; i < density; i++) {
            float p = (float) i / (density - 1);
            float radius = maxRadius * p;
            float size2 = Math.max(1.5f, dotSize);
            int total = i == 0 ? 1 : Math.min(countAround(radius, size2), density * 2);
            for (int j = 0; j < total; j++) {
                double angle = Math.PI * 2 * j / total + (Math.PI / total) * ((i + 1) % 2);
                float x = half + (float) (radius * Math.cos(angle));
                float y = half + (float) (radius * Math.sin(angle));
                hsv[0] = (float) (angle * 180 / Math.PI);
                hsv[1] = radius / maxRadius;
                hsv[2] = lightness;
                fill.setColor(Color.HSVToColor(hsv));
                fill.setAlpha(Math.round(alpha * 255));
                canvas.drawCircle(x, y, size2 * 0.9f, fill);
                circles.add(new ColorCircle(x, y, hsv[0], hsv[1]));
            }
        }
    }

    private static int countAround(float radius, float size) {
        if (radius <= 0) {
            return 1;
        }
        double ratio = Math.min(1.0, size / radius);
        return Math.max(1, (int) (0.975 * Math.PI / Math.asin(ratio) + 0.5));
    }

    /** The dot nearest to a point, or null before the first draw. */
    public final ColorCircle nearest(float x, float y) {
        ColorCircle best = null;
        float bestDistance = Float.MAX_VALUE;
        for (ColorCircle circle : circles) {
            float distance = circle.distanceSquared(x, y);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = circle;
            }
        }
        return best;
    }
}
