// Stand-in for androidx.appcompat's AppCompatTextView: a plain platform TextView.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewBase extends TextView {

    public TextViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
