package app.cyvetor;

import bridge.Handler2;
import bridge.ResultCallback;

import com.hammerwise.app.other.SharedStore;

import java.util.Map;

/**
 * Queues the payload as a read (opType 1) through ActivityHolder; the result arrives on cb.
 */
public final class ReadFileHandler implements Handler2 {
    public static final ReadFileHandler INSTANCE = new ReadFileHandler();

    @Override
    public void handle(String payload, ResultCallback cb) {
        Map<String, Object> store = SharedStore.data;
        ActivityHolder.execute(new FileOpTask(cb, payload, 1));
    }
}
