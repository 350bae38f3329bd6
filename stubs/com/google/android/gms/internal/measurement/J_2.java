// Stand-in for the measurement SDK's internal event-evaluation exception.
package com.google.android.gms.internal.measurement;

public class J_2 extends Exception {
}
