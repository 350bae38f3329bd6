/*
 * A callback given to MobileAds initialisation. It writes one debug line under the "Application"
 * tag and does not read the status it receives.
 */
package core;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told by MobileAds when its initialisation completes; only logs it.
 */
public final class InitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Log.d("Application", "Mobile ads initialised");
    }
}
