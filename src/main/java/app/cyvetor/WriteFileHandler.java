/*
 * Shared bridge handler that queues a write FileOpTask (opType 0) through ActivityHolder.execute,
 * passing the JSON payload and callback unchanged.
 */
package app.cyvetor;

import bridge.BridgeHandler;
import bridge.ResultCallback;

public final class WriteFileHandler implements BridgeHandler {
    public static final WriteFileHandler INSTANCE = new WriteFileHandler();

    @Override
    public void handle(String payload, ResultCallback cb) {
        ActivityHolder.execute(new FileOpTask(cb, payload, 0));
    }
}
