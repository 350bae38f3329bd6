// Stand-in for the Google Mobile Ads SDK's remote ad listener (minified): calls do nothing.
package com.google.android.gms.internal.ads;

public class Ma {
    /** Ad closed. */
    public void c() {
    }

    /** Ad opened. */
    public void q() {
    }
}
