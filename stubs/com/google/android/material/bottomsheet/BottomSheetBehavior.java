// Stand-in for Material's BottomSheetBehavior (only hideable is read).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    /**
     * Starts true here, whereas Material's BottomSheetBehavior is not hideable unless set.
     */
    public boolean hideable = true;
}
