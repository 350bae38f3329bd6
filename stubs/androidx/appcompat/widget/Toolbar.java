// Stand-in for AppCompat's Toolbar (only its expanded-action-view presenter is read).
package androidx.appcompat.widget;

import o.X0_2;

public class Toolbar {
    public X0_2 k0;
}
