// Stand-in for Picasso's Request.Builder (minified): resource id w, priority x, uri y.
package B;

public class g_2 {
    public int w;
    public int x;
    public Object y;

    public g_2(Object uri) {
        this.y = uri;
    }
}
