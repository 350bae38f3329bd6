package providers;

import I3.t_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

import java.util.concurrent.Executor;

/**
 * Holds one of four fixed kinds. Each kind resolves an Executor under a different qualifier class
 * and wraps it in a coroutine dispatcher.
 */
public final class ExecutorFactory implements I3.f_2 {
    public static final ExecutorFactory FIRST;
    public static final ExecutorFactory SECOND;
    public static final ExecutorFactory THIRD;
    public static final ExecutorFactory FOURTH;

    public final int kind;

    public ExecutorFactory(final int kind) {
        this.kind = kind;
    }

    static {
        // Kinds 0 to 3 match the switch cases. Any other value falls into the default branch, the
        // same as kind 3.
        FIRST = new ExecutorFactory(0);
        SECOND = new ExecutorFactory(1);
        THIRD = new ExecutorFactory(2);
        FOURTH = new ExecutorFactory(3);
    }

    // Each kind looks up the executor registered under a different qualifier annotation.
    @Override
    public final Object d(final T3.b_2 container) {
        Executor executor;
        switch (kind) {
            case 0: {
                final Object value = container.b(new t_2(H3.a_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(
                        value,
                        "c.get(Qualified.qualifie…a, Executor::class.java))"
                );
                executor = (Executor) value;
                break;
            }
            case 1: {
                final Object value = container.b(new t_2(H3.c_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(
                        value,
                        "c.get(Qualified.qualifie…a, Executor::class.java))"
                );
                executor = (Executor) value;
                break;
            }
            case 2: {
                final Object value = container.b(new t_2(H3.b_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(
                        value,
                        "c.get(Qualified.qualifie…a, Executor::class.java))"
                );
                executor = (Executor) value;
                break;
            }
            // Kind 3 and any unlisted kind both resolve the H3.d_2 qualifier.
            default: {
                final Object value = container.b(new t_2(H3.d_2.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(
                        value,
                        "c.get(Qualified.qualifie…a, Executor::class.java))"
                );
                executor = (Executor) value;
                break;
            }
        }

        return new ExecutorCoroutineDispatcherImpl(executor);
    }
}
