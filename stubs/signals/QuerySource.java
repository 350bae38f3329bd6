// Stand-in for the Google Mobile Ads SDK's query source (context and web view).
package signals;

import android.content.Context;
import android.webkit.WebView;

public class QuerySource {
    public Context context;
    public WebView webView;
}
