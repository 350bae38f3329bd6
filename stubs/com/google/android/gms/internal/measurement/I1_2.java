// Stand-in for a saved-aim row holder that the minified app filed under the measurement SDK's name I1: `x` the label, `y` the crosshair image.
package com.google.android.gms.internal.measurement;

public final class I1_2 {
    public final Object x;
    public final Object y;

    public I1_2(Object x, int kind, Object y) {
        this.x = x;
        this.y = y;
    }
}
