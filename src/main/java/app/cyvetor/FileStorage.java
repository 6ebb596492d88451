package app.cyvetor;

import android.content.Context;

import com.hostapp.core.other.Keys;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Reads and writes files by paths relative to the app's files folder.
 */
public final class FileStorage {
    /** Creates missing parent folders and replaces the file. */
    public static void writeFile(Context context, String relaFile, byte[] data) throws IOException {
        File file = file(context, relaFile);
        Files.createDirectories(file.getParentFile().toPath());
        Files.write(file.toPath(), data);
    }

    /** The file's bytes, or null where there is no such file. */
    public static byte[] readFile(Context context, String relaFile) throws IOException {
        File file = file(context, relaFile);
        return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }

    public static byte[] readFileEncrypt(Context context, String relaFile) throws Exception {
        byte[] data = readFile(context, relaFile);
        return data == null ? null : CryptoUtil.decrypt(data, Keys.encryptionKey());
    }

    public static boolean checkFile(Context context, String relaFile) {
        return file(context, relaFile).isFile();
    }

    private static File file(Context context, String relaFile) {
        return new File(context.getFilesDir(), relaFile);
    }
}
