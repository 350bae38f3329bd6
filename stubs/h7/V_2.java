// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher wrapping an Executor.
package h7;

import java.util.concurrent.Executor;

public final class V_2 {
    public V_2(Executor executor) {
    }
}
