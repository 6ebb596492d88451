/*
 * Builds a JSON object of the uid from BridgeConfig and the device's model, brand, SDK level and
 * release, then hands its text to the callback on each run.
 */
package app.cyvetor;

import android.os.Build;

import bridge.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers once with the device's information as a JSON object.
 */
public final class DeviceInfoTask implements Runnable {
    public final ResultCallback callback;
    public final int mode;

    public DeviceInfoTask(ResultCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void run() {
        JSONObject info = new JSONObject();
        try {
            info.put("uid", BridgeConfig.myUid)
                    .put("model", Build.MODEL)
                    .put("brand", Build.BRAND)
                    .put("sdk", Build.VERSION.SDK_INT)
                    .put("release", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            // A failed put is only printed, so the callback still gets the fields added before it.
            e.printStackTrace();
        }
        callback.onResult(info.toString());
    }
}
