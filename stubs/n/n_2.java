// Stand-in for AppCompat's MenuItemImpl.
package n;

public class n_2 {
    public boolean collapseActionView() {
        return false;
    }
}
