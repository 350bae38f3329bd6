// Stand-in for WorkManager's Processor.
package work;

import extras.WorkExtras;

public class WorkProcessor {
    /**
     * Always returns false and starts nothing, unlike WorkManager's Processor, which starts the
     * work and returns true once it is enqueued.
     */
    public boolean startWork(WorkToken token, WorkExtras extras) {
        return false;
    }
}
