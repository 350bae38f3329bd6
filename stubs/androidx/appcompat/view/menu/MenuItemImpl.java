// Stand-in for AppCompat's MenuItemImpl.
package androidx.appcompat.view.menu;

public class MenuItemImpl {
    /**
     * Always false and collapses nothing; AppCompat's version asks the menu to collapse the item's
     * expanded action view.
     */
    public boolean collapseActionView() {
        return false;
    }
}
