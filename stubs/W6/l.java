// Stand-in for a Kotlin Function1 lambda (SystemBarStyle's default dark-mode detector): invoke(Resources) is true in night mode.
package W6;

import android.content.res.Configuration;
import android.content.res.Resources;

public class l {

    /** Returns Boolean.TRUE when the given Resources are in night (dark) UI mode. */
    public Object invoke(Object resources) {
        int uiMode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return Boolean.valueOf(uiMode == Configuration.UI_MODE_NIGHT_YES);
    }
}
