// Stand-in for the Google Mobile Ads SDK's internal runnable that hands a result to a callback.
package com.google.android.gms.internal.ads;

public class my implements Runnable {
    public final Object listener;
    public final int kind;
    public final Object result;

    public my(Object listener, int kind, Object result) {
        this.listener = listener;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
    }
}
