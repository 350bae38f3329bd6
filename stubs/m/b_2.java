// Stand-in for an AppCompat action-mode close handler.
package m;

public class b_2 {
    public void a() {
    }
}
