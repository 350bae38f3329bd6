// Stand-in for the AndroidX FragmentManager: it hands on to the platform android.app.FragmentManager.
package fragment;

public final class FragmentManager {
    public final android.app.FragmentManager platform;

    public FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }
}
