/*
 * Lookup table from crosshair index to drawable resource id, held as one static array so every
 * caller resolves an index to the same image; position 0 holds crosshair_1, so index i shows
 * crosshair_(i + 1).
 */
package store;

import custom.aim.helper.crosshair.scope.R;

/**
 * The 80 crosshair images, in the order the grid shows them; a crosshair index is a position here.
 */
public final class Crosshairs {
    /**
     * Valid indexes run from 0 to 79, for example index 9 gives crosshair_10; any other value
     * makes the lookup throw ArrayIndexOutOfBoundsException.
     */
    public static final int[] images = {
            R.drawable.crosshair_1, R.drawable.crosshair_2, R.drawable.crosshair_3, R.drawable.crosshair_4,
            R.drawable.crosshair_5, R.drawable.crosshair_6, R.drawable.crosshair_7, R.drawable.crosshair_8,
            R.drawable.crosshair_9, R.drawable.crosshair_10, R.drawable.crosshair_11, R.drawable.crosshair_12,
            R.drawable.crosshair_13, R.drawable.crosshair_14, R.drawable.crosshair_15, R.drawable.crosshair_16,
            R.drawable.crosshair_17, R.drawable.crosshair_18, R.drawable.crosshair_19, R.drawable.crosshair_20,
            R.drawable.crosshair_21, R.drawable.crosshair_22, R.drawable.crosshair_23, R.drawable.crosshair_24,
            R.drawable.crosshair_25, R.drawable.crosshair_26, R.drawable.crosshair_27, R.drawable.crosshair_28,
            R.drawable.crosshair_29, R.drawable.crosshair_30, R.drawable.crosshair_31, R.drawable.crosshair_32,
            R.drawable.crosshair_33, R.drawable.crosshair_34, R.drawable.crosshair_35, R.drawable.crosshair_36,
            R.drawable.crosshair_37, R.drawable.crosshair_38, R.drawable.crosshair_39, R.drawable.crosshair_40,
            R.drawable.crosshair_41, R.drawable.crosshair_42, R.drawable.crosshair_43, R.drawable.crosshair_44,
            R.drawable.crosshair_45, R.drawable.crosshair_46, R.drawable.crosshair_47, R.drawable.crosshair_48,
            R.drawable.crosshair_49, R.drawable.crosshair_50, R.drawable.crosshair_51, R.drawable.crosshair_52,
            R.drawable.crosshair_53, R.drawable.crosshair_54, R.drawable.crosshair_55, R.drawable.crosshair_56,
            R.drawable.crosshair_57, R.drawable.crosshair_58, R.drawable.crosshair_59, R.drawable.crosshair_60,
            R.drawable.crosshair_61, R.drawable.crosshair_62, R.drawable.crosshair_63, R.drawable.crosshair_64,
            R.drawable.crosshair_65, R.drawable.crosshair_66, R.drawable.crosshair_67, R.drawable.crosshair_68,
            R.drawable.crosshair_69, R.drawable.crosshair_70, R.drawable.crosshair_71, R.drawable.crosshair_72,
            R.drawable.crosshair_73, R.drawable.crosshair_74, R.drawable.crosshair_75, R.drawable.crosshair_76,
            R.drawable.crosshair_77, R.drawable.crosshair_78, R.drawable.crosshair_79, R.drawable.crosshair_80
    };

    /**
     * The private constructor keeps the class from being instantiated; it only carries the static
     * array.
     */
    private Crosshairs() {
    }
}
