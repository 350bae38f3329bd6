// Stand-in for the Google Mobile Ads SDK's flag key (minified).
package com.google.android.gms.internal.ads;

public class o7_2 {
}
