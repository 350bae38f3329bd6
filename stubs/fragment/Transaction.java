// Stand-in for the AndroidX BackStackRecord (FragmentTransaction): it hands on to a platform FragmentTransaction.
package fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Build;

public final class Transaction {
    public boolean reorderingAllowed;
    private final FragmentTransaction transaction;

    public Transaction(FragmentManager manager) {
        transaction = manager.platform.beginTransaction();
    }

    /** Records an add (command 1, the one the app uses); container id 0 adds it without a view. */
    public final void addOperation(int containerViewId, Fragment fragment, String tag, int command) {
        transaction.add(containerViewId, fragment, tag);
    }

    public final int commit(boolean allowStateLoss) {
        // The flag is ignored below API 26, where the platform lacks this call; AndroidX honours
        // it on every version.
        if (Build.VERSION.SDK_INT >= 26) {
            transaction.setReorderingAllowed(reorderingAllowed);
        }
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
