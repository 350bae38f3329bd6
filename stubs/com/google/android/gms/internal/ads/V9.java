// Stand-in for the Google Mobile Ads SDK's internal app-event listener interface.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface V9 {
    void a(String name, Map params);
}
