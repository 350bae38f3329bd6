// Stand-in for the Google Mobile Ads SDK's internal ad view delegate.
package com.google.android.gms.internal.ads;

public class Tj {
}
