// Stand-in for AppCompat's ActionMode (the close button finishes it).
package androidx.appcompat.view;

public class ActionMode {
    /**
     * Does nothing here; in AppCompat this method is abstract and its implementations end the
     * mode.
     */
    public void finish() {
    }
}
