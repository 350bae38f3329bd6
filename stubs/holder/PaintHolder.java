// Stand-in for the colour-picker library's PaintBuilder.PaintHolder: wraps one anti-aliased Paint.
package holder;

import android.graphics.Paint;

public final class PaintHolder {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
