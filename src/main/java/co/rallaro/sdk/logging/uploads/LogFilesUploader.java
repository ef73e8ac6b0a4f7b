/*
 * Uploads rotated log files from a directory to the logs API, one file at a time, and reports the
 * end of each run through LogFilesUploadComplete. uploadPendingFiles first checks that no run is
 * active, then checks the whitelist and the network. It then lists the files whose names start
 * with log_to_upload and hands each one to sendLogFile. sendLogFile turns a file into a gzipped
 * JSON body using buildLogFileContent and gzipLogBody. The static running and stop flags are
 * shared by all callers: running rejects a second concurrent run, stop ends a run between files,
 * and logProcessComplete clears both before it invokes the callback.
 */
package co.rallaro.sdk.logging.uploads;

import android.net.ConnectivityManager;

import co.rallaro.sdk.api.LogsApi;
import co.rallaro.sdk.util.FileUtil;
import co.rallaro.sdk.util.NetworkUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Response;

import timber.log.Timber;

public class LogFilesUploader {

    /**
     * Set when a run starts and cleared only in logProcessComplete. While it is set, further
     * uploadPendingFiles calls return at once without calling their callback.
     */
    private static boolean running = false;
    /**
     * Checked before each file. A stop requested while idle stays set, so the next run that
     * reaches the upload loop ends before its first file.
     */
    private static boolean stop = false;

    private LogFilesUploader() { }

    /**
     * Returns null when the file can't be read or parsed, and sendLogFile then skips the request.
     */
    private static RequestBody buildGzippedRequestContent(String pathFile) {
        String json = buildLogFileContent(pathFile);
        if (json == null) return null;

        MediaType contentType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(contentType, json);
        return gzipLogBody(requestBody);
    }

    private static String buildLogFileContent(String pathFile) {
        StringBuilder text = new StringBuilder();

        // Lines are joined with no separator, so an entry written across lines is rejoined exactly
        // as written.
        try (BufferedReader br = new BufferedReader(new FileReader(pathFile))) {
            String line;
            while ((line = br.readLine()) != null) {
                text.append(line);
            }
            String content = text.toString();
            // A comma after the last entry would make the array invalid, so it is dropped before
            // wrapping. For example, {"a":1},{"b":2}, becomes {"logs":[{"a":1},{"b":2}]}, and an
            // empty file becomes {"logs":[]}.
            if (content.endsWith(",")) {
                content = content.substring(0, content.length() - 1);
            }
            String indented = "{\"logs\":[" + content + "]}";
            // Parsing validates the assembled text and re-serializes it compactly. A JSONException
            // means this file's content can't form a body, so the file is deleted here.
            JSONObject jsonObject = new JSONObject(indented);
            return jsonObject.toString();
        } catch (IOException e) {
            // On a read error the file is left in place and null is returned.
            Timber.e(e, "Error received when reading the log file %s. Will be retried later.", pathFile);
        } catch (JSONException e) {
            Timber.e(e,"Error parsing string to JSON format");
            FileUtil.deleteFile(pathFile);
        }
        return null;
    }

    private static void deletePendingLogFiles(String dir) {
        for (String filePath : getPendingLogFiles(dir)) {
            FileUtil.deleteFile(filePath);
        }
    }

    private static List<String> getPendingLogFiles(String dir) {
        // Only rotated files match this prefix, so the temp_logs file still being appended to is
        // not picked up. File.list returns null for a missing or unreadable directory, which is
        // handled as an empty list, and it gives no ordering guarantee.
        String[] filteredFileArray = new File(dir).list((dir1, name) -> name.startsWith("log_to_upload"));

        List<String> logFiles = new ArrayList<>();
        if (filteredFileArray != null) {
            for (String file : filteredFileArray) {
                logFiles.add(dir + "/" + file);
            }
        }
        return logFiles;
    }

    private static RequestBody gzipLogBody(RequestBody body) {
        return new RequestBody() {

            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Compresses on the fly as the body is written. Closing the gzip sink finishes the
                // deflate stream and writes the gzip trailer, without which the body can't be
                // decompressed.
                BufferedSink gzipSink = Okio.buffer(new GzipSink(sink));
                body.writeTo(gzipSink);
                gzipSink.close();
            }

            @Override
            public long contentLength() {
                // The compressed size is not known in advance, so -1 reports an unknown length and
                // OkHttp streams the body.
                return -1;
            }
        };
    }

    private static void logProcessComplete(String message,
                                           LogFilesUploadComplete onComplete) {
        if (message != null) {
            Timber.i(message);
        }
        logProcessComplete(onComplete);
    }

    private static boolean preconditionsAreMet(String dir, boolean userIsWhiteListed,
                                               ConnectivityManager connectivityManager,
                                               LogFilesUploadComplete onComplete) {
        // Without whitelisting, pending files are deleted; without a network, they are kept.
        // Either way the run is completed here, so the caller must return at once.
        if (!userIsWhiteListed) {
            deletePendingLogFiles(dir);
            logProcessComplete(
                    "User is not white listed for log files upload. Pending log files removed, exiting.",
                    onComplete);
            return false;
        }
        if (!NetworkUtil.isNetworkUp(connectivityManager)) {
            logProcessComplete("FileUploadUtil Network not available, exiting.", onComplete);
            return false;
        }
        return true;
    }

    private static void sendLogFile(String pathFile,
                                    LogsApi edgeApiLoggingProxy,
                                    Converter<ResponseBody, co.rallaro.sdk.api.Error> errorMapper) {

        RequestBody logsJson = buildGzippedRequestContent(pathFile);
        if (logsJson == null) return;

        try {
            // execute() runs the call synchronously on the calling thread, so uploadPendingFiles
            // blocks until every file has been handled.
            Response<Void> response = edgeApiLoggingProxy.sendLogs(logsJson).execute();
            if (response.isSuccessful()) {
                // uploadPendingFiles also deletes the file after this returns, whatever the
                // outcome.
                FileUtil.deleteFile(pathFile);
            } else {

                co.rallaro.sdk.api.Error error;
                if (response.errorBody() != null) {
                    // convert can throw an IOException, which falls to the catch below and is
                    // logged as a send error.
                    error = errorMapper.convert(response.errorBody());
                } else {
                    // Without an error body, the HTTP status code becomes the last field; for
                    // example, 503 becomes "503".
                    error = new co.rallaro.sdk.api.Error(
                            "Unknown logs api error.",
                            "Error received when processing the log file " + pathFile,
                            "",
                            String.valueOf(response.code()));
                }
                Timber.e("Error reported by the server when sending the log file %s. Error: %s", pathFile, error.toString());
            }
        } catch (IOException e) {
            Timber.e(e, "Error received when sending the log file %s", pathFile);
        }
    }

    private static void logProcessComplete(LogFilesUploadComplete onComplete) {
        // The flags are cleared before the callback runs, so the callback can start a new run
        // without it being rejected as already running.
        running = false;
        stop = false;
        onComplete.onComplete();
        Timber.i("Log files upload process completed.");
    }

    public static void stop() {
        stop = true;
    }

    public static void uploadPendingFiles(String logsDir, boolean userIsWhiteListed,
                                   ConnectivityManager connectivityManager,
                                   LogsApi edgeApiLoggingProxy,
                                   Converter<ResponseBody, co.rallaro.sdk.api.Error> errorMapper,
                                   LogFilesUploadComplete onComplete) {

        // A concurrent call returns here without invoking its own onComplete. After this check,
        // each return path calls logProcessComplete exactly once.
        if (running) {
            Timber.i("There is already another upload batch in progress, can not start another one.");
            return;
        }
        Timber.i("Starting log files upload process.");
        running = true;

        // Check conditions.
        if (!preconditionsAreMet(logsDir, userIsWhiteListed, connectivityManager, onComplete)) {
            // preconditionsAreMet has already completed the run.
            return;
        }

        // Matching files are read in whatever order File.list returns them.
        List<String> pendingLogs = getPendingLogFiles(logsDir);
        if (pendingLogs.isEmpty()) {
            logProcessComplete("There are no log files to upload.", onComplete);
            return;
        }
        Timber.i("There are %d log files to upload.", pendingLogs.size());

        // Upload the files.
        for (int i = 0; i < pendingLogs.size(); i++) {
            // Stop is only checked between files, so a file already being sent finishes first.
            if (stop) {
                logProcessComplete(
                        "Stopping upload process requested.", onComplete);
                return;
            }
            String currentFile = pendingLogs.get(i);
            long currentFileSize = new File(currentFile).length();
            // Files over 40000 bytes are skipped. For example, a 45000-byte file logs a warning
            // and is then deleted unsent. UploadsFilesLogger rotates at 30000 bytes, so only a
            // file grown well past that limit reaches this branch.
            if (currentFileSize <= 40000L) {
                Timber.i("Processing file %d of %d %s.", (i + 1), pendingLogs.size(), currentFile);
                sendLogFile(currentFile, edgeApiLoggingProxy, errorMapper);
            } else {
                Timber.w("File %d was considerably larger than UPLOAD_FILE_SIZE_ABSOLUTE_MAX_BYTES at %d bytes, skipping upload.", (i + 1), currentFileSize);
            }
            // Every file is deleted after its attempt, whether it was sent, rejected by the
            // server, unreadable or oversized.
            FileUtil.deleteFile(currentFile);
        }
        // Normal end of the loop, completed without an extra message.
        logProcessComplete(onComplete);
    }
}
