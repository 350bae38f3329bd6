// Stand-in for WorkManager's ExecutionListener.
package work;

import model.WorkKey;

public interface ExecutionListener {
    void onExecuted(WorkKey key, boolean needsReschedule);
}
