// Stand-in for the measurement SDK's worker thread.
package analytics;

public class WorkerThread {
    public void post(Runnable task) {
    }

    public void checkNotOnWorker() {
    }
}
