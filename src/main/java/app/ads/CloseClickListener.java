package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Action 0 only hides the layout; any other value also runs the pending callback once. showAd
 * binds 0 to binding.frame and 1 to binding.close.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int action;
    public final RelativeLayout layout;

    public CloseClickListener(RelativeLayout layout, int action) {
        this.action = action;
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                layout.setVisibility(View.GONE);
                break;
            default:
                try {
                    layout.setVisibility(View.GONE);
                    if (InterstitialAdManager.pendingCallback != null) {
                        InterstitialAdManager.pendingCallback.onFinished();
                        InterstitialAdManager.pendingCallback = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
