/*
 * Scrolls each WebView it serves back to its top-left corner whenever a page finishes loading.
 */
package app.callbacks;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class ScrollTopWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        view.scrollTo(0, 0);
    }
}
