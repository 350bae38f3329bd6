// Stand-in for a library's bridge that accepts listener tasks.
package instances;

public class InstanceBridge {
    public void submit(Runnable task) {
    }
}
