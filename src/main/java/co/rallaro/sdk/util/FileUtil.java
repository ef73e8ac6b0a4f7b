package co.rallaro.sdk.util;

import android.content.Context;

import java.io.File;

import timber.log.Timber;

public final class FileUtil {

    private FileUtil() {
    }

    public static String getCacheDirPath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /**
     * Deletes the file at the path, if any; false when nothing was deleted.
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        boolean deleted = file.exists() && file.delete();
        if (!deleted) {
            Timber.w("File not deleted: %s", path);
        }
        return deleted;
    }
}
