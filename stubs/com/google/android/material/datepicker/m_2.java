// Stand-in for Material's date picker header toggle.
package com.google.android.material.datepicker;

public class m_2 {
    public void N() {
    }
}
