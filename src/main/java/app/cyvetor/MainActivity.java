package app.cyvetor;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import bridge.BridgeHandler;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Shows the page in a WebView and joins its "bridge" calls to the native handlers.
 */
public class MainActivity extends Activity {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHolder.get().activity = this;
        handlers.put("writeFile", WriteFileHandler.INSTANCE);
        handlers.put("readFile", ReadFileHandler.INSTANCE);
        handlers.put("getInfo", InfoHandler.INSTANCE);
        handlers.put("checkFile", (payload, cb) -> ActivityHolder.execute(new FileOpTask(cb, payload, 2)));
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "bridge");
        setContentView(webView);
    }

    /**
     * Hands payload to the handler registered under name; its answer is passed to the page's
     * function named callback, as a string or null.
     */
    @JavascriptInterface
    public void call(String name, String payload, String callback) {
        handlers.get(name).handle(payload, result -> runOnUiThread(() -> webView.evaluateJavascript(
                callback + "(" + (result == null ? "null" : JSONObject.quote(result)) + ")", null)));
    }
}
