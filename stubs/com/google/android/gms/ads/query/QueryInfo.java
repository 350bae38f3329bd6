// Stand-in for the Google Mobile Ads SDK's QueryInfo: no query info is generated.
package com.google.android.gms.ads.query;

import android.content.Context;

import callbacks.QueryCallback;

import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    /**
     * Never invokes the callback, whereas the Mobile Ads SDK's query info generation reports
     * either success or failure to it.
     */
    public static void a(Context context, int format, AdRequest request, QueryCallback callback) {
    }
}
