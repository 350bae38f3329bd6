// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener over the platform View.
package Q;

import android.view.View;

import viewinsets.InsetsListener;
import viewinsets.WindowInsetsHolder;

public final class E_2 {

    /** Sets the view's insets listener; the view asks for fresh insets. */
    public static void u(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyInsets(v, new WindowInsetsHolder(insets)).impl.insets);
        view.requestApplyInsets();
    }
}
