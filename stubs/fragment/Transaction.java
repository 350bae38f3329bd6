// Stand-in for the AndroidX BackStackRecord (FragmentTransaction): its operations are replayed on a platform FragmentTransaction.
package fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Build;

import java.util.ArrayList;

public final class Transaction {
    /** Operation command that adds a fragment. */
    public static final int OP_ADD = 1;

    public final FragmentManager manager;
    public boolean reorderingAllowed;
    private final ArrayList<Object[]> operations = new ArrayList<>();

    public Transaction(FragmentManager manager) {
        this.manager = manager;
    }

    /** Records one operation; a container id of 0 adds the fragment without a view container. */
    public final void addOperation(int containerViewId, Fragment fragment, String tag, int command) {
        operations.add(new Object[]{containerViewId, fragment, tag, command});
    }

    /** Runs the recorded operations on the platform manager and commits them. */
    public final int commit(boolean allowStateLoss) {
        FragmentTransaction transaction = manager.platform.beginTransaction();
        if (Build.VERSION.SDK_INT >= 26) {
            transaction.setReorderingAllowed(reorderingAllowed);
        }
        for (Object[] operation : operations) {
            int containerViewId = (Integer) operation[0];
            Fragment fragment = (Fragment) operation[1];
            String tag = (String) operation[2];
            int command = (Integer) operation[3];
            if (command == OP_ADD) {
                if (containerViewId == 0) {
                    transaction.add(fragment, tag);
                } else {
                    transaction.add(containerViewId, fragment, tag);
                }
            } else {
                throw new IllegalArgumentException("Unknown command " + command);
            }
        }
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
