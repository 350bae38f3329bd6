// Stand-in for Picasso's memory cache holder (minified).
package j6;

public class s_2 {
    /** 4 MB of bitmaps, keyed by request key. */
    public final l x = new l(4 * 1024 * 1024);
}
