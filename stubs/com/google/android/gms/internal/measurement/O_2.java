// Stand-in for the measurement SDK's internal URL-connection lock holder.
package com.google.android.gms.internal.measurement;

public class O_2 {
}
