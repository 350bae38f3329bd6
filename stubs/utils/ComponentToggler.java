// Stand-in for WorkManager's PackageManagerHelper: component toggling is left to the real library.
package utils;

import android.content.Context;

public final class ComponentToggler {
    /**
     * Does nothing here, unlike WorkManager's PackageManagerHelper, which enables or disables the
     * component through PackageManager.
     */
    public static void setEnabled(Context context, Class component, boolean enabled) {
    }
}
