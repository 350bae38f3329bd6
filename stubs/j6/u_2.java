// Stand-in for Picasso's PicassoDrawable (minified): a plain bitmap drawable.
package j6;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class u_2 extends BitmapDrawable {
    public u_2(Context context, Bitmap bitmap, Drawable placeholder, int loadedFrom, boolean debugging) {
        super(context != null ? context.getResources() : null, bitmap);
    }
}
