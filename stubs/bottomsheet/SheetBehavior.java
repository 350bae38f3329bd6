// Stand-in for Material's BottomSheetBehavior (only hideable is read).
package bottomsheet;

public class SheetBehavior {
    public boolean hideable = true;
}
