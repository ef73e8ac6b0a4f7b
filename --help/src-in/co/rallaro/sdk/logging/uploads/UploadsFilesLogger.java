package co.rallaro.sdk.logging.uploads;

import android.util.Log;

import androidx.annotation.NonNull;

import co.rallaro.sdk.logging.Common;
import co.rallaro.sdk.logging.LogTrace;
import co.rallaro.sdk.util.Closeables;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * This class logs all the logs to the file where it will be uploaded to the logger API.
 */
public class UploadsFilesLogger {

    /**
     * Active file that entries are appended to until it is rotated for upload.
     */
    private static final String TEMP_LOGS_FILENAME = "temp_logs";

    private final String directory;

    public UploadsFilesLogger(String directory) {
        this.directory = directory;
    }

    private boolean copyFileToUpload(File originalFile, String logsDir) {
        long currentTime = (new Date()).getTime();
        // Rotated name carries the prefix the uploader looks for; two rotations in the same
        // millisecond would map to the same name.
        String newName = logsDir + "/log_to_upload_" + currentTime;
        File newFile = new File(newName);
        return originalFile.renameTo(newFile);
    }

    @NotNull
    private File prepareUploadLogFile(String dir, String fileName) {
        String path = dir + "/" + fileName;
        File recordsFile = new File(path);

        long fileSize = recordsFile.length();
        // Rotation at 30000 bytes keeps files under the uploader's 40000-byte limit as long as one
        // entry stays small.
        if (fileSize >= 30000L) {
            if (copyFileToUpload(recordsFile, dir)) {
                // After a rename the old path no longer exists, so a new File for it starts a
                // fresh empty file.
                recordsFile = new File(path);
            } else {
                Timber.e("The log file was not copied, we will append to the current one and try in the next run");
            }
        }
        return recordsFile;
    }

    /**
     * Synchronized so concurrent callers don't interleave rotation and appends on the shared file.
     */
    public synchronized void logToUploadsFile(int priority, @NonNull String message) {

        FileOutputStream fos = null;
        StackTraceElement stackTraceElement = null;

        try {
            File recordsFile = prepareUploadLogFile(directory, TEMP_LOGS_FILENAME);
            fos = new FileOutputStream(recordsFile, true);
            stackTraceElement = Common.getCallingStackElement();

            LogTrace traceObj = new LogTrace(
                    stackTraceElement.getLineNumber(),
                    message,
                    priority,
                    stackTraceElement.getFileName(),
                    stackTraceElement.getMethodName(), ",");
            String traceStr = traceObj.toString();

            // Entries may begin with a separator comma; it is stripped only to validate the JSON,
            // and the entry is written as is.
            if (traceStr.startsWith(",")) new JSONObject(traceStr.substring(1));
            else new JSONObject(traceStr);
            fos.write(traceStr.getBytes());
        } catch (JSONException jsonException) {
            Log.e(
                    "UploadsFilesLogger",
                    "Invalid log entry discarded. Not JSON: " + jsonException + ". Message:" + message);
        } catch (Exception e) {
            Log.e("UploadsFilesLogger", "Error while logging into file : " + e);
        } finally {
            Closeables.close(fos);
        }
    }
}
