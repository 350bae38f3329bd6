// Stand-in for androidx.viewbinding's ViewBindings.findChildViewById.
package a;

import android.view.View;
import android.view.ViewGroup;

public final class a_2 {

    /** The first view with the id among the children of the root (searched in depth), else null. */
    public static View i(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
