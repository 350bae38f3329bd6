// Stand-in for androidx.browser's CustomTabsIntent: holds the launch intent.
package browser;

import android.content.Intent;

public class IntentWrapper {
    public final Intent intent;

    public IntentWrapper(Intent intent, int kind) {
        this.intent = intent;
    }
}
