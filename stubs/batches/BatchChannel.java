// Stand-in for a library's batch channel that accepts listener tasks.
package batches;

public class BatchChannel {
    public void submit(Runnable task) {
    }
}
