// Stand-in for AppCompat's Toolbar (only its expanded-action-view presenter is read).
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuItemImpl;

public class Toolbar {
    public ExpandedActionViewMenuPresenter mExpandedMenuPresenter;

    /** Stand-in for the Toolbar's expanded-action-view menu presenter. */
    public static class ExpandedActionViewMenuPresenter {
        public MenuItemImpl mCurrentExpandedItem;
    }
}
