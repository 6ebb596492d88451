package app.cyvetor;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the running Activity and runs queued tasks in order on one background thread.
 */
public final class ActivityHolder {
    private static final ActivityHolder INSTANCE = new ActivityHolder();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public volatile Activity activity;

    public static ActivityHolder get() {
        return INSTANCE;
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
