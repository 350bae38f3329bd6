// Stand-in for Firebase's app initialiser: set-up does nothing.
package startup;

import android.content.Context;

public final class AppInitializer {
    public static void setup(Context context) {
    }
}
