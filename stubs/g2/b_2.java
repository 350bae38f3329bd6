// Stand-in for a library's screen controller (its state and host activity).
package g2;

import android.app.Activity;

public class b_2 {
    public int S;
    public Activity x;
}
