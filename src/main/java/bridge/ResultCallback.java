package bridge;

/**
 * Receives the answer of one bridge call; null when there is none.
 */
public interface ResultCallback {
    void onResult(String result);
}
