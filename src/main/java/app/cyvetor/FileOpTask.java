/*
 * Runs one file request from the bridge and reports the outcome through the callback. opType picks
 * the branch: 0 parses a JSON write request, 1 parses a JSON read request, and any other value
 * treats the payload itself as a relative path to check. Each branch first passes the path through
 * isWithinBase, then calls FileStorage with the activity held by ActivityHolder. The write and
 * check branches report "true" or "false", and the read branch reports the file content or null.
 */
package app.cyvetor;

import android.app.Activity;
import android.util.Base64;

import bridge.ResultCallback;

import com.hostapp.core.other.Keys;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class FileOpTask implements Runnable {
    public final int opType; // 0=write, 1=read, otherwise checkFile
    public final String payload;
    public final ResultCallback callback;

    public FileOpTask(ResultCallback callback, String payload, int opType) {
        this.callback = callback;
        this.payload = payload;
        this.opType = opType;
    }

    @Override
    public void run() {
    switch (opType) {
        case 0: { // Write
            boolean writeOk;
            try {
                JSONObject obj = new JSONObject(payload);
                // isStr defaults to true, so txt is stored as UTF-8 text unless the request sets
                // it false, in which case txt is Base64-decoded with the optional flag, which
                // defaults to 0.
                boolean isStr = obj.optBoolean("isStr", true);
                boolean isEnc = obj.optBoolean("isEncrypt", false);
                String file = obj.optString("relaFile", "");
                String txt = obj.optString("txt", "");
                if (!file.equals("") && isWithinBase(file)) {
                    byte[] txtB;
                    if (isStr) {
                        txtB = txt.getBytes(StandardCharsets.UTF_8);
                    } else {
                        txtB = Base64.decode(txt, obj.optInt("flag", 0));
                    }
                    if (isEnc) {
                        Activity activity = ActivityHolder.get().activity;
                        if (txtB == null) {
                            new Exception("writeFileEncrypt bytes is null");
                        } else {
                            // Encrypted writes run the bytes through CryptoUtil.encrypt with
                            // Keys.encryptionKey before FileStorage stores them.
                            FileStorage.writeFile(activity, file, CryptoUtil.encrypt(txtB, Keys.encryptionKey()));
                        }
                    } else
                        FileStorage.writeFile(ActivityHolder.get().activity, file, txtB);
                    writeOk = true;
                } else writeOk = false;
            } catch (Exception e) {
                e.printStackTrace();
                writeOk = false;
            }
            // Concatenation hands the callback the string "true" or "false"; bad JSON, bad Base64
            // or a storage exception all end here as "false".
            callback.onResult("" + writeOk);
            break;
        }
        case 1: { // Read
            String result = null;
            try {
                JSONObject obj = new JSONObject(payload);
                boolean isStr = obj.optBoolean("isStr", true);
                boolean isEnc = obj.optBoolean("isEncrypt", false);
                String file = obj.optString("relaFile", "");
                if (!file.equals("") && isWithinBase(file)) {
                    // isEncrypt selects readFileEncrypt or readFile, and isStr then chooses UTF-8
                    // text or Base64 output.
                    byte[] fileTxt = isEnc
                            ? FileStorage.readFileEncrypt(ActivityHolder.get().activity, file)
                            : FileStorage.readFile(ActivityHolder.get().activity, file);
                    if (fileTxt != null) {
                        result = isStr
                                ? new String(fileTxt, StandardCharsets.UTF_8)
                                : Base64.encodeToString(fileTxt, obj.optInt("flag", 0));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // result stays null when the path is empty or rejected, the read returns null, or
            // parsing throws.
            callback.onResult(result);
            break;
        }
        default: { // Check File
            // The raw payload is used as the path here, with no JSON parsing.
            boolean checkOk = isWithinBase(payload)
                    && FileStorage.checkFile(ActivityHolder.get().activity, payload);
            callback.onResult("" + checkOk);
            break;
        }
    }
}

    private static boolean isWithinBase(String relPath) {
        if (relPath == null) return true;
        int depth = 0;
        // Splits on slash or backslash and tracks depth: empty and "." parts are skipped, ".."
        // steps back, and anything else steps in, so "a/../../b" goes 1, 0, -1 and is rejected
        // while "a/../b" passes.
        for (String part : relPath.split("[/\\\\]")) {
            if (part.isEmpty() || part.equals(".")) continue;
            if (part.equals("..")) {
                if (--depth < 0) return false;
            } else {
                depth++;
            }
        }
        return true;
    }

}
