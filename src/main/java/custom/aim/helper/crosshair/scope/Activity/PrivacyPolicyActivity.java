/*
 * Shows a policy page in a WebView with a back button and a progress bar. It inflates the layout,
 * checks that every required child exists, and wraps the back button, progress bar and WebView in
 * PrivacyPolicyViews. It then gives the button a MultiActionClickListener, starts loading the
 * page, and attaches clients for progress and navigation events.
 */
package custom.aim.helper.crosshair.scope.Activity;

import config.AdConfig;

import app.callbacks.MultiActionClickListener;
import listeners.ProgressWebChromeClient;
import app.callbacks.ScrollTopWebViewClient;

import holders.PrivacyPolicyViews;

import androidx.viewbinding.ViewBindings;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.BaseActivity;

import custom.aim.helper.crosshair.scope.R;

public class PrivacyPolicyActivity extends BaseActivity {
    public PrivacyPolicyViews binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        AdConfig.init(this);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root must be a RelativeLayout for the cast below to
        // succeed.
        View view = getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
        ImageView backButton = (ImageView) requireView(view, R.id.iv_back);
        // These results are discarded, but each lookup still fails at once if its ID is missing
        // from the layout.
        requireView(view, R.id.bg_screen);
        requireView(view, R.id.bg_content);
        requireView(view, R.id.bg_divider);
        requireView(view, R.id.bg_footer);
        requireView(view, R.id.bg_footer_divider);
        RelativeLayout root = (RelativeLayout) view;
        ProgressBar progressBar = (ProgressBar) requireView(view, R.id.progress_bar);
        requireView(view, R.id.screen_title);
        requireView(view, R.id.toolbar);
        WebView webView = (WebView) requireView(view, R.id.webview);
        // By constructor position, binding.button is the back button and binding.content is the
        // WebView, as used below.
        binding = new PrivacyPolicyViews(root, backButton, progressBar, webView, 5);
        // The content view is set before the WebView is configured. The transparent background
        // below lets the layout behind show through.
        setContentView(root);
        // The listener holds this activity with code 1.
        binding.button.setOnClickListener(new MultiActionClickListener(this, 1));
        binding.content.loadUrl("https://policy.example/");
        binding.content.setBackgroundColor(Color.TRANSPARENT);
        // ProgressWebChromeClient receives this activity so it can reach the screen's views as
        // loading progresses.
        binding.content.setWebChromeClient(new ProgressWebChromeClient(this));
        binding.content.setWebViewClient(new ScrollTopWebViewClient());
    }

    // Looks up a child of the inflated layout and fails with its resource name when it is absent.
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }
}
