package d.b.a;

import java.util.concurrent.Executor;

/**
 * Stand-in for the VPN SDK's task runner.
 */
public final class k {
    public static void a(Runnable task, Executor executor) {
        executor.execute(task);
    }
}
