/*
 * Mirrors a WebView's load progress onto the progress bar in PrivacyPolicyActivity's binding,
 * hiding the bar at full progress and showing it for any lower value.
 */
package listeners;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import custom.aim.helper.crosshair.scope.Activity.PrivacyPolicyActivity;

/**
 * Shows the page-load progress in the privacy screen's progress bar and hides the bar once the
 * page has loaded (100).
 */
public final class ProgressWebChromeClient extends WebChromeClient {
    public final PrivacyPolicyActivity activity;

    public ProgressWebChromeClient(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        ProgressBar progressBar = activity.binding.progress;
        progressBar.setProgress(newProgress);
        // A later value under 100, as when another page starts loading, makes the bar visible
        // again.
        progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        super.onProgressChanged(view, newProgress);
    }
}
