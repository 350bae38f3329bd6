// Stand-in for the Google Mobile Ads SDK's internal runnable that hands a result to a callback.
package com.google.android.gms.internal.ads;

public class my implements Runnable {
    public my(Object listener, int kind, Object result) {
    }

    @Override
    public void run() {
    }
}
