// Stand-in for WorkManager's settable future of a work result.
package future;

import java.util.concurrent.ExecutionException;

public class ResultFuture {
    public Object get() throws InterruptedException, ExecutionException {
        return Boolean.FALSE;
    }
}
