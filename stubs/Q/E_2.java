// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener over the platform View.
package Q;

import android.view.View;
import android.view.WindowInsets;

import viewinsets.InsetsListener;
import viewinsets.WindowInsetsHolder;

public final class E_2 {

    /** Sets (or, for null, clears) the view's insets listener; the view asks for fresh insets. */
    public static void u(View view, final InsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                WindowInsetsHolder result = listener.onApplyInsets(v, new WindowInsetsHolder(insets));
                return result == null ? insets : result.toWindowInsets();
            }
        });
        view.requestApplyInsets();
    }
}
