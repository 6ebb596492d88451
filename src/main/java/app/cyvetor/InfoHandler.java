/*
 * Bridge handler that ignores its payload and queues a DeviceInfoTask with mode 1, which reports
 * through the callback.
 */
package app.cyvetor;

import bridge.BridgeHandler;
import bridge.ResultCallback;

public final class InfoHandler implements BridgeHandler {
    public static final InfoHandler INSTANCE = new InfoHandler();

    @Override
    public void handle(String payload, ResultCallback cb) {
        ActivityHolder.execute(new DeviceInfoTask(cb, 1));
    }
}
