// Stand-in for Picasso's ImageViewAction (minified).
package j6;

import android.widget.ImageView;

public class k {
    public final ImageView target;
    public final x_2 request;
    public final String key;

    public k(t_2 picasso, ImageView target, x_2 request, String key) {
        this.target = target;
        this.request = request;
        this.key = key;
    }
}
