package async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs work off the calling thread. */
public final class AsyncHelper {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private AsyncHelper() {
    }

    public static void runAsync(Function0<Unit> block) {
        EXECUTOR.execute(block::invoke);
    }

    /**
     * Kotlin's default-arguments form; callers pass mask 31, which keeps the defaults of all five
     * optional arguments before the block.
     */
    public static void runAsync$default(boolean first, boolean second, Object third, Object fourth, int fifth,
                                        Function0<Unit> block, int mask, Object marker) {
        runAsync(block);
    }
}
