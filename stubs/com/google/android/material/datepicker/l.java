// Stand-in for Material's MaterialDatePicker (input mode toggling).
package com.google.android.material.datepicker;

public class l {
    public int t0;

    public void L(int mode) {
        t0 = mode;
    }
}
