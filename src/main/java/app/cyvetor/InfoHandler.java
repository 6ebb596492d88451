package app.cyvetor;

import bridge.Handler2;
import bridge.ResultCallback;

/**
 * Ignores the payload and queues a DeviceInfoTask with mode 1 through ActivityHolder.
 */
public final class InfoHandler implements Handler2 {
    public static final InfoHandler INSTANCE = new InfoHandler();

    @Override
    public void handle(String payload, ResultCallback cb) {
        ActivityHolder.execute(new DeviceInfoTask(cb, 1));
    }
}
