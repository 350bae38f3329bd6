/*
 * Firebase component factory that exposes the container's qualified executors as coroutine
 * dispatchers. This class creates four shared instances with kinds 0 to 3. create looks up the
 * Executor registered under that kind's qualifier and checks that it is not null. It then returns
 * a new ExecutorCoroutineDispatcherImpl wrapping that executor.
 */
package providers;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

import java.util.concurrent.Executor;

/**
 * Holds one of four fixed kinds. Each kind resolves an Executor under a different qualifier class
 * and wraps it in a coroutine dispatcher.
 */
public final class ExecutorFactory implements ComponentFactory {
    public static final ExecutorFactory FIRST;
    public static final ExecutorFactory SECOND;
    public static final ExecutorFactory THIRD;
    public static final ExecutorFactory FOURTH;

    /**
     * Set once per instance and read only in create to choose the qualifier.
     */
    public final int kind;

    public ExecutorFactory(final int kind) {
        this.kind = kind;
    }

    static {
        FIRST = new ExecutorFactory(0);
        SECOND = new ExecutorFactory(1);
        THIRD = new ExecutorFactory(2);
        FOURTH = new ExecutorFactory(3);
    }

    // Each kind looks up the executor registered under a different qualifier annotation.
    @Override
    public final Object create(final ComponentContainer container) {
        Executor executor;
        switch (kind) {
            case 0: {
                final Object value = container.get(new Qualified(Background.class, Executor.class));
                // Throws with the given expression text if the container returned null, so a null
                // executor never reaches the dispatcher.
                Intrinsics.checkNotNullExpressionValue(
                        value,
                        "c.get(Qualified.qualifie…a, Executor::class.java))"
                );
                executor = (Executor) value;
                break;
            }
            case 1: {
                final Object value = container.get(new Qualified(Lightweight.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(
                        value,
                        "c.get(Qualified.qualifie…a, Executor::class.java))"
                );
                executor = (Executor) value;
                break;
            }
            case 2: {
                final Object value = container.get(new Qualified(Blocking.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(
                        value,
                        "c.get(Qualified.qualifie…a, Executor::class.java))"
                );
                executor = (Executor) value;
                break;
            }
            // Kind 3 and any unlisted kind both resolve the UiThread qualifier.
            default: {
                final Object value = container.get(new Qualified(UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(
                        value,
                        "c.get(Qualified.qualifie…a, Executor::class.java))"
                );
                executor = (Executor) value;
                break;
            }
        }

        // Each create call wraps the resolved executor in a new dispatcher; the factory itself
        // keeps no dispatcher between calls.
        return new ExecutorCoroutineDispatcherImpl(executor);
    }
}
