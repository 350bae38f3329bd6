// Stand-in for the Google Mobile Ads SDK's client singleton (minified).
package e2;

public class r_2 {
    public static final r_2 d = new r_2();

    public final q_2 c = new q_2();
}
