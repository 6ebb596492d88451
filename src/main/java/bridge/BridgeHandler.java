package bridge;

/**
 * Takes one bridge call's payload and answers it on cb.
 */
public interface BridgeHandler {
    void handle(String payload, ResultCallback cb);
}
