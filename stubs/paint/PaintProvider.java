// Stand-in for the colour-picker library's PaintBuilder: hands out fresh paints.
package paint;

import holder.PaintHolder;

public final class PaintProvider {
    public static PaintHolder newPaint() {
        return new PaintHolder();
    }
}
