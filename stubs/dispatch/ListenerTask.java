// Stand-in for a library's listener task that runs a step of a TaskRunner.
package dispatch;

public class ListenerTask implements Runnable {
    public ListenerTask(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
