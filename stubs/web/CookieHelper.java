// Stand-in for the Google Mobile Ads SDK's CookieManager helper: no CookieManager available.
package web;

import android.webkit.CookieManager;

public final class CookieHelper {
    public static CookieManager getCookieManager() {
        return null;
    }
}
