// Stand-in for Play services' Wrappers/PackageManagerWrapper, handing on to the platform PackageManager.
package pm;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PackageManagerLookup {
    private final Context context;

    private PackageManagerLookup(Context context) {
        this.context = context;
    }

    public static PackageManagerLookup get(Context context) {
        return new PackageManagerLookup(context);
    }

    public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
