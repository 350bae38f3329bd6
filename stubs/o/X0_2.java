// Stand-in for AppCompat's Toolbar expanded-action-view menu presenter.
package o;

public class X0_2 {
    public n.n_2 x;
}
