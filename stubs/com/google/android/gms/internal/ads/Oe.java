// Stand-in for the Google Mobile Ads SDK's internal app-event listener: ignores events.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class Oe implements V9 {
    @Override
    public void a(String name, Map params) {
    }
}
