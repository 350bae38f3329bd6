// Stand-in for AppCompat's AlertController (button views, their messages and its handler).
package j;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class d_2 {
    public Object b;
    public View j;
    public Message l;
    public Handler D;
}
