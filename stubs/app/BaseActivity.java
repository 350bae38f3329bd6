// Stand-in for the AndroidX support library's activity (AppCompatActivity): a LifecycleOwner over androidx.core's ComponentActivity.
package app;

import androidx.core.app.ComponentActivity;

import fragment.FragmentManager;

/**
 * The one base activity of the app's screens: a LifecycleOwner (so the screens can observe the
 * shared state) that also hands out the fragment manager used to show dialog fragments.
 */
public class BaseActivity extends ComponentActivity {
    public final FragmentManager getSupportFragmentManager() {
        // Makes a new wrapper on every call, whereas AppCompat always returns the activity's one
        // support manager.
        return new FragmentManager(getFragmentManager());
    }
}
