/*
 * Relays Google full-screen ad lifecycle events to whichever object the mode selects, so one
 * callback class serves several kinds of ad. Each event method reads mode once and casts target to
 * the type that mode requires. An event a mode does not handle returns without doing anything. For
 * mode 0, the open and close events set and clear the static AppOpenAdManager.isShowingAd flag,
 * and the close starts a fresh load. Mode 1 forwards open and close to the listener's x member on
 * the main thread, and logs a RemoteException instead of passing it on.
 */
package app.ads;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Ma;
import com.google.android.gms.internal.ads.jt;

/**
 * Routes full-screen ad events to one of several targets chosen by mode: 0 AppOpenAdManager, 1 a
 * MediationInterstitialListener, 2 u6.d_2, 3 u6.f_2, 4 y6.b_2, 5 y6.c_2. The target must match the
 * mode or the casts fail.
 */
public final class AdEventForwarder extends FullScreenContentCallback {
    /**
     * Chooses the cast applied to target in every event method, so it must match the object passed
     * in.
     */
    public final int mode;

    public final Object target;


    public AdEventForwarder(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }


    /**
     * The adapter argument is not kept; only the listener is stored, under mode 1.
     */
    public AdEventForwarder(AbstractAdViewAdapter abstractAdViewAdapter, MediationInterstitialListener listener) {
        this.mode = 1;
        this.target = listener;
    }

    private final void handleFailure(AdError error) {
    }


    /**
     * Clicks reach only modes 4 and 5; every other mode returns without action.
     */
    @Override
    public void onAdClicked() {
        int currentMode = this.mode;
        if (currentMode == 4) {
            ((y6.b_2) this.target).handler.onAdClicked();
        } else {
            if (currentMode != 5) {
                return;
            }
            ((y6.c_2) this.target).handler.onAdClicked();
        }
    }


    @Override
    public final void onAdDismissedFullScreenContent() {
        int currentMode = this.mode;
        if (currentMode == 0) {
            AppOpenAdManager appOpenAdManager = (AppOpenAdManager) this.target;
            // Clearing the ad defeats loadAd's early return, which needs a non-null ad, so a new
            // request is made.
            appOpenAdManager.appOpenAd = null;
            // Reset before loading, so a later onStart can show the next ad once it arrives.
            AppOpenAdManager.isShowingAd = false;
            appOpenAdManager.loadAd();
            return;
        }
        if (currentMode == 1) {
            jt listener = (jt) this.target;
            // checkMainThread throws if the call is not on the main UI thread, so the close is
            // forwarded from that thread only.
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            i2.h_2.d("Adapter called onAdClosed.");
            try {
                // Keeps the RemoteException catch below legal for the compiler.
                if (false) {
                    throw (RemoteException) null;
                }
                ((Ma) listener.x).c();
            } catch (RemoteException e) {
                i2.h_2.k("#007 Could not call remote method.", e);
            }
            return;
        }
        // Values 2 to 4 each have their own handler type; any other value, including 5 or an
        // out-of-range mode, falls through to y6.c_2.
        if (currentMode == 2) {
            ((u6.d_2) this.target).handler.onAdClosed();
        } else if (currentMode == 3) {
            ((u6.f_2) this.target).handler.onAdClosed();
        } else if (currentMode == 4) {
            ((y6.b_2) this.target).handler.onAdClosed();
        } else {
            ((y6.c_2) this.target).handler.onAdClosed();
        }
    }

    /**
     * Show failures, like impressions, only reach modes 2 to 5; modes 0 and 1 ignore them.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        int currentMode = this.mode;
        if (currentMode == 2) {
            ((u6.d_2) this.target).handler.onAdFailedToShow(error.getCode(), error.toString());
        } else if (currentMode == 3) {
            ((u6.f_2) this.target).handler.onAdFailedToShow(error.getCode(), error.toString());
        } else if (currentMode == 4) {
            ((y6.b_2) this.target).handler.onAdFailedToShow(error.getCode(), error.toString());
        } else {
            if (currentMode != 5) {
                return;
            }
            ((y6.c_2) this.target).handler.onAdFailedToShow(error.getCode(), error.toString());
        }
    }

    @Override
    public void onAdImpression() {
        int currentMode = this.mode;
        if (currentMode == 2) {
            ((u6.d_2) this.target).handler.onAdImpression();
        } else if (currentMode == 3) {
            ((u6.f_2) this.target).handler.onAdImpression();
        } else if (currentMode == 4) {
            ((y6.b_2) this.target).handler.onAdImpression();
        } else {
            if (currentMode != 5) {
                return;
            }
            ((y6.c_2) this.target).handler.onAdImpression();
        }
    }

    /**
     * Open event; as on close, any mode above 4 goes to the rewarded handler.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        // Mode 0 only raises the flag here; the matching reset and reload happen in
        // onAdDismissedFullScreenContent.
        int currentMode = this.mode;
        if (currentMode == 0) {
            // Stays true until the close clears it for mode 0, so AppOpenAdManager will not show another
            // ad meanwhile.
            AppOpenAdManager.isShowingAd = true;
            return;
        }
        // Same main-thread check and remote-call logging as on close, but calls q() on the
        // listener's x member.
        if (currentMode == 1) {
            jt listener = (jt) this.target;
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            i2.h_2.d("Adapter called onAdOpened.");
            try {
                // Keeps the RemoteException catch below legal for the compiler.
                if (false) {
                    throw (RemoteException) null;
                }
                ((Ma) listener.x).q();
            } catch (RemoteException e) {
                i2.h_2.k("#007 Could not call remote method.", e);
            }
            return;
        }
        if (currentMode == 2) {
            ((u6.d_2) this.target).handler.onAdOpened();
        } else if (currentMode == 3) {
            ((u6.f_2) this.target).handler.onAdOpened();
        } else if (currentMode == 4) {
            ((y6.b_2) this.target).handler.onAdOpened();
        } else {
            ((y6.c_2) this.target).handler.onAdOpened();
        }
    }


}
