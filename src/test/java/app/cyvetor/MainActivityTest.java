/*
 * Drives MainActivity under Robolectric through the object the page gets as "bridge", and checks
 * each handler's answers. Each call sends a newly numbered callback name. It then alternates short
 * sleeps with idling the main looper until the WebView's last evaluated script starts with that
 * name. This is needed because handlers may answer from the background thread, and the answer is
 * posted back to the UI thread. The answer is parsed from the JSON literal inside the parentheses.
 */
package app.cyvetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private MainActivity bridge;
    private ShadowWebView page;
    private int calls;

    @Before
    public void start() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        page = shadowOf((WebView) content.getChildAt(0));
        // The same activity, fetched as registered, so calls reach it the way page script would.
        bridge = (MainActivity) page.getJavascriptInterface("bridge");
        // Beside the files folder, where climbing paths would reach.
        Files.write(new File(activity.getFilesDir().getParentFile(), "x").toPath(), "out".getBytes());
    }

    /** Calls the bridge as the page would; returns what its callback was evaluated with. */
    private String call(String name, String payload) throws Exception {
        // E.g. the third call waits for a script starting "cb3(", so an earlier answer is never
        // taken for this one.
        String callback = "cb" + ++calls + "(";
        bridge.call(name, payload, callback.substring(0, callback.length() - 1));
        String js = "";
        // Gives up after 500 rounds of at least 5 ms, about 2.5 s or more, and the assertion below
        // then fails.
        for (int i = 0; i < 500 && !js.startsWith(callback); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
            js = String.valueOf(page.getLastEvaluatedJavascript());
        }
        assertTrue("no answer to " + name, js.startsWith(callback));
        // Drops the prefix and the closing parenthesis; JSON null becomes Java null, a quoted
        // string its text.
        Object answer = new JSONTokener(js.substring(callback.length(), js.length() - 1)).nextValue();
        return answer == JSONObject.NULL ? null : (String) answer;
    }

    @Test
    public void startsWithTheAppsResources() {
        // Both R classes hold this ID, so it must resolve to the app's overflow text.
        assertEquals("999+", activity.getString(androidx.vectordrawable.R.string.status_bar_notification_info_overflow));
    }

    @Test
    public void writesAndReadsTextBase64AndEncrypted() throws Exception {
        assertEquals("true", call("writeFile", "{\"relaFile\":\"a/b.txt\",\"txt\":\"hello\"}"));
        assertEquals("hello", call("readFile", "{\"relaFile\":\"a/b.txt\"}"));

        String bytes = Base64.encodeToString(new byte[] {0, -1, 7}, Base64.NO_WRAP);
        assertEquals("true", call("writeFile", "{\"relaFile\":\"bin\",\"isStr\":false,\"flag\":2,\"txt\":\"" + bytes + "\"}"));
        assertEquals(bytes, call("readFile", "{\"relaFile\":\"bin\",\"isStr\":false,\"flag\":2}"));

        assertEquals("true", call("writeFile", "{\"relaFile\":\"s/e\",\"txt\":\"secret\",\"isEncrypt\":true}"));
        assertEquals("secret", call("readFile", "{\"relaFile\":\"s/e\",\"isEncrypt\":true}"));
        // Reading without isEncrypt must not give the plain text back.
        assertNotEquals("secret", call("readFile", "{\"relaFile\":\"s/e\"}"));
    }

    @Test
    public void rejectsEmptyClimbingAndMalformedRequests() throws Exception {
        for (String file : new String[] {"", "../x"}) {
            // Both the empty path and one climbing to the x written in start must fail.
            assertEquals("false", call("writeFile", "{\"relaFile\":\"" + file + "\",\"txt\":\"t\"}"));
            assertNull(call("readFile", "{\"relaFile\":\"" + file + "\"}"));
        }
        assertEquals("false", call("writeFile", "{"));
        assertNull(call("readFile", "{"));
    }

    @Test
    public void checkFileFindsOnlyWrittenFilesWithinBase() throws Exception {
        call("writeFile", "{\"relaFile\":\"c/f\",\"txt\":\"t\"}");
        assertEquals("true", call("checkFile", "c/f"));
        assertEquals("false", call("checkFile", "c/none"));
        // Climbs out of the files folder to the x beside it, which exists but must be reported
        // false.
        assertEquals("false", call("checkFile", "a/../../x"));
    }

    @Test
    public void getInfoReportsTheDevice() throws Exception {
        JSONObject info = new JSONObject(call("getInfo", ""));
        assertEquals(BridgeConfig.myUid, info.getString("uid"));
        assertEquals(35, info.getInt("sdk"));
    }
}
