/*
 * Shared bridge handler that queues a read FileOpTask (opType 1) through ActivityHolder.execute,
 * passing payload and callback unchanged.
 */
package app.cyvetor;

import bridge.BridgeHandler;
import bridge.ResultCallback;

public final class ReadFileHandler implements BridgeHandler {
    public static final ReadFileHandler INSTANCE = new ReadFileHandler();

    @Override
    public void handle(String payload, ResultCallback cb) {
        ActivityHolder.execute(new FileOpTask(cb, payload, 1));
    }
}
