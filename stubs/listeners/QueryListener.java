// Stand-in for a library's query listener created for a TaskRunner step.
package listeners;

public class QueryListener implements Runnable {
    public final Object owner;
    public final int kind;

    public QueryListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
