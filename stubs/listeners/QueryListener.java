// Stand-in for a library's query listener created for a TaskRunner step.
package listeners;

public class QueryListener implements Runnable {
    public QueryListener(Object owner, int kind) {
    }

    @Override
    public void run() {
    }
}
