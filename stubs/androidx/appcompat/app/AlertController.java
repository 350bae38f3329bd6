// Stand-in for AppCompat's AlertController (its dialog, a button view, that button's message and its handler).
package androidx.appcompat.app;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class AlertController {
    public Object mDialog;
    public View mButtonPositive;
    public Message mButtonPositiveMessage;
    public Handler mHandler;
}
