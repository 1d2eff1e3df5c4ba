/*
 * File helpers: delete, app directories, directory creation and whole-file reads.
 */
package common;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public class FileUtils {

    public static boolean delete(File file) {
        return file != null && file.delete();
    }

    /**
     * The app's private directory of that name, created if missing.
     */
    public static File getDir(Context context, String name) {
        return context.getDir(name, Context.MODE_PRIVATE);
    }

    public static boolean makeDirs(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Throws UncheckedIOException when the file cannot be read, so it is never taken for empty.
     */
    public static byte[] readBytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
