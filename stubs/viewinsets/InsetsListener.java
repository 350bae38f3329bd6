// Stand-in for androidx.core's OnApplyWindowInsetsListener.
package viewinsets;

import android.view.View;

public interface InsetsListener {
    WindowInsetsHolder onApplyInsets(View view, WindowInsetsHolder insets);
}
