/*
 * Checks that PrivacyPolicyActivity loads the policy into a transparent WebView, drives its
 * progress bar from the WebView's chrome client, and finishes when back is tapped. The chrome
 * client is called directly with progress values, so no page load has to finish.
 */
package custom.aim.helper.crosshair.scope.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import custom.aim.helper.crosshair.scope.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Test
    public void loadsThePolicyWithProgressAndBackCloses() {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        assertEquals("https://policy.example/", shadowOf(web).getLastLoadedUrl());
        assertEquals(Color.TRANSPARENT, shadowOf(web).getBackgroundColor());

        ProgressBar bar = activity.findViewById(R.id.progress_bar);
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // At 40 the bar shows that value and stays visible; at 100 it is hidden with GONE.
        chrome.onProgressChanged(web, 40);
        assertEquals(40, bar.getProgress());
        assertEquals(View.VISIBLE, bar.getVisibility());
        chrome.onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());

        // Asserted first so that the back click is shown to be what finishes the activity.
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
