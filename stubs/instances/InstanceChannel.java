// Stand-in for a library's channel that accepts listener tasks.
package instances;

public class InstanceChannel {
    public void submit(Runnable task) {
    }
}
