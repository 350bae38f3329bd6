// Stand-in for a library's listener task that runs a step of a TaskRunner.
package dispatch;

public class ListenerTask implements Runnable {
    public final Object owner;
    public final int kind;

    public ListenerTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
