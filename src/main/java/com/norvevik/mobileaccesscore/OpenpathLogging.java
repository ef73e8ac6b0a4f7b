/*
 * Keeps the app's log in two places: rotating text files in the app's private storage and, once
 * enabled, AWS CloudWatch Logs. The static level methods format a line with its caller's details,
 * print it, and post it to one background Handler thread. That thread appends the line to
 * pendingLines for the current file and to pendingEntries for upload, while a 30-second
 * self-rescheduling flushTask sends batches of at most 20 entries to the cloud. Most shared state
 * is guarded by locking on the single instance, and that instance must exist before any line is
 * kept.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;

import co.rallaro.sdk.api.PresenceManagerComparator;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.logs.AmazonCloudWatchLogsClient;
import com.amazonaws.services.logs.model.InputLogEvent;
import com.amazonaws.services.logs.model.InvalidSequenceTokenException;
import com.amazonaws.services.logs.model.PutLogEventsRequest;
import com.amazonaws.services.logs.model.PutLogEventsResult;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class OpenpathLogging {

    /**
     * The numeric mLevel orders the levels for filtering; OFF (6) is above SEVERE (5), so setting
     * it lets no entry pass.
     */
    public enum LogLevel {
        VERBOSE("Verbose",0),
        DEBUG("Debug", 1),
        INFO("Info", 2),
        WARNING("Warning", 3),
        ERROR("Error", 4),
        SEVERE("Severe", 5),
        OFF("", 6);

        private String mStringLevel;
        private int mLevel;

        LogLevel(String stringLevel, int level) {
            this.mStringLevel = stringLevel;
            this.mLevel = level;
        }

        @Override
        public String toString() {
            return mStringLevel;
        }
    }

    /**
     * The cloud filter threshold, shared by all code and compared against each entry's mLevel in
     * LogUploadTask; it does not affect what is written to file.
     */
    public static int minLogLevel = LogLevel.INFO.mLevel;
    /**
     * Set by the constructor; while it is null, publishLog only prints to standard output.
     */
    public static OpenpathLogging instance = null;
    public ConfigStore stats;
    public OpenpathForegroundService foregroundService;
    public FileWriter logWriter;
    public boolean logFileReady;
    public boolean fileOpened;
    public long bytesWritten;
    public boolean cloudUploadEnabled;
    public AmazonCloudWatchLogsClient cloudWatchClient;
    public boolean cloudActive;
    public String sequenceToken;
    /**
     * How many slots from the head of pendingEntries the current upload scanned, including null
     * slots; finishUpload removes exactly this many on success.
     */
    public int batchCount = 0;
    /**
     * Compared with the current time in uploadPendingLogs; at 0, the 30-second test always passes.
     */
    public long lastUploadTime = 0;
    /**
     * Stops a second batch from being taken while one is still posted or running; finishUpload
     * clears it.
     */
    public boolean uploadInProgress;
    /**
     * Every published line, whatever its level, waits here until a successful upload removes it
     * from the head.
     */
    public ArrayList<LogEntry> pendingEntries;

    public String logIdentity;
    public int mobileId;
    /**
     * Lines for the current file; recreated by openNewLogFile and emptied by flushToFile.
     */
    public ArrayList<String> pendingLines;
    /**
     * The single Runnable that scheduleFlush removes and reposts, so at most one delayed upload
     * check is queued.
     */
    public Runnable flushTask = this::uploadPendingLogs;
    public Runnable writerTask = new LogWriterTask(this);
    public Thread writerThread;
    public Handler handler;
    public HandlerThread handlerThread;

    /**
     * timestamp is read in the posted lambda of publishLog, so it records when the handler thread
     * ran, not when the log call was made.
     */
    public class LogEntry {
        public String message;
        public long timestamp;
        public LogLevel level;

        public LogEntry(String m, LogLevel pLevel) {
            message = m;
            timestamp = System.currentTimeMillis();
            level = pLevel;
        }
    }

    /**
     * Sends one batch to CloudWatch Logs from the handler thread, then hands control back through
     * finishUpload so the flush loop continues.
     */
    public class LogUploadTask implements Runnable {
        public ArrayList<LogEntry> entries;

        public LogUploadTask(ArrayList<LogEntry> e) {
            entries = e;
        }

        @Override
        public void run() {
            // With no client, no identity, upload disabled or no network, nothing is sent and the
            // batch stays queued.
            if (cloudWatchClient != null && logIdentity != null && cloudUploadEnabled && foregroundService.isNetworkConnected()) {
                try {
                    ArrayList<InputLogEvent> inputLogEvents = new ArrayList<>();

                    for (LogEntry entry : entries) {
                        // Example: with minLogLevel at INFO (2), a DEBUG (1) entry is dropped
                        // here, but it still counts toward batchCount and is removed from the
                        // queue on success.
                        if (entry.level.mLevel >= minLogLevel) {
                            inputLogEvents.add(new InputLogEvent()
                                    .withMessage(entry.message)
                                    .withTimestamp(entry.timestamp));
                        }
                    }

                    // A batch with nothing above the threshold is still reported as a success, so
                    // its entries leave the queue instead of blocking it.
                    if (inputLogEvents.size() == 0) {
                        finishUpload(OpenpathLogging.this, true);
                    } else {
                        stats.cloudwatchLogsUploadCount++;

                        // Example: identity "a:b" with mobileId 7 gives the stream "a/b/mobile/7".
                        String logStreamName = logIdentity.replace(":", "/") + "/mobile/" + mobileId;

                        PutLogEventsRequest putLogEventsRequest = new PutLogEventsRequest(
                                "/op/titanium",
                                logStreamName,
                                inputLogEvents).withSequenceToken(sequenceToken);
                        PutLogEventsResult result = cloudWatchClient.putLogEvents(putLogEventsRequest);
                        // Each request must carry the token returned by the previous one, so it is
                        // stored for the next batch.
                        sequenceToken = result.getNextSequenceToken();
                        finishUpload(OpenpathLogging.this, true);
                    }
                } catch (InvalidSequenceTokenException ist) {
                    // The batch is not counted as sent, so its entries stay queued and the next
                    // attempt uses the token the service expects.
                    sequenceToken = ist.getExpectedSequenceToken();
                    v("invalid sequence token, next sequence token is: " + sequenceToken);
                } catch (AmazonServiceException ase) {
                    e("error sending logs", ase);
                    // A service-side error turns cloud upload off until enableCloudLogging sets
                    // cloudActive again; a client-side error below leaves it on for a retry.
                    cloudActive = false;
                } catch (AmazonClientException ace) {
                    e("error sending logs", ace);
                } catch (Exception e) {
                    e("general error sending logs", e);
                }
            }

            // Runs after every outcome: it clears uploadInProgress and reposts flushTask, and with
            // false it removes nothing.
            finishUpload(OpenpathLogging.this, false);
        }
    }

    /**
     * Must be built before logging is kept: it publishes itself as the instance, starts the
     * handler thread, and opens the first file.
     */
    public OpenpathLogging(OpenpathForegroundService s) {
        instance = this;

        foregroundService = s;
        stats = ConfigStore.instance;
        pendingEntries = new ArrayList<>();

        // setup logging thread
        handlerThread = new HandlerThread("logging", android.os.Process.THREAD_PRIORITY_BACKGROUND);
        // The Handler on this thread serializes the queue updates from publishLog with the upload
        // checks and upload tasks.
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper());

        // delete external logs
        boolean areExternalLogsDeleted = foregroundService.getApplicationContext().getSharedPreferences("titanium-preferences", Context.MODE_PRIVATE).getBoolean("areExternalLogsDeleted", false);

        // A one-time removal of "log-" files from the external files directory; the preference
        // records it, so later starts skip it.
        deleteExternalLogs:
        if (!logFileReady && !areExternalLogsDeleted) {
            try {
                String logDirectory = foregroundService.getExternalFilesDir(null).getPath() + "/";
                File fl = new File(logDirectory);

                // If the directory is missing or cannot be listed, the flag is not set and the
                // check runs again next time.
                if (fl.exists() && fl.list() != null) {
                    for (String fileName : fl.list()) {
                        if (fileName.startsWith("log-")) {
                            File toDelete = new File(logDirectory + fileName);

                            if (!toDelete.delete()) {
                                e("error deleting external log file " + toDelete);
                                // A failed delete leaves the labeled block before the flag is
                                // written, so all deletions are retried on the next start.
                                break deleteExternalLogs;
                            }
                        }
                    }
                    foregroundService.getApplicationContext().getSharedPreferences("titanium-preferences", Context.MODE_PRIVATE).edit().putBoolean("areExternalLogsDeleted", true).apply();
                }
            } catch (Exception e) {
                e("error deleting external log files", e);
            }
        }

        // logFileReady is still false here, so the first file is opened and pendingLines is
        // created.
        openNewLogFile();
    }

    /**
     * Returns only names starting with "log-", with an empty list when the directory is missing or
     * empty.
     */
    public final ArrayList<String> listLogFiles(String logDir) {
        ArrayList fileList = new ArrayList<>();

        File logDirectory = new File(logDir);

        if (logDirectory.exists() && logDirectory.list() != null && logDirectory.list().length > 0) {
            for (String fileName : logDirectory.list()) {
                if (fileName.startsWith("log-")) {
                    fileList.add(fileName);
                }
            }
            Collections.sort(fileList);
            // Reverse lexicographic order; when the millisecond stamps have equal digit counts,
            // the newest file comes first, e.g. log-200.txt before log-100.txt.
            Collections.reverse(fileList);
        }
        return fileList;
    }

    /**
     * With cloudActive false and no client, uploadPendingLogs only reschedules itself and any
     * posted upload task skips sending, so entries stay queued.
     */
    public void clearCloudState() {
        this.cloudActive = false;
        this.logIdentity = null;
        this.cloudWatchClient = null;
    }

    public static void e(String message) {
        publishLog(formatMessage(LogLevel.ERROR, message, null), LogLevel.ERROR);
    }

    public static void e(String message, Throwable t) {
        publishLog(formatMessage(LogLevel.ERROR, message, t), LogLevel.ERROR);
    }

    public static void s(String message) {
        publishLog(formatMessage(LogLevel.SEVERE, message, null), LogLevel.SEVERE);
    }

    public static void s(String message, Throwable t) {
        publishLog(formatMessage(LogLevel.SEVERE, message, t), LogLevel.SEVERE);
    }

    public static void v(String message) {
        publishLog(formatMessage(LogLevel.VERBOSE, message, null), LogLevel.VERBOSE);
    }

    public static void v(String message, Throwable t) {
        publishLog(formatMessage(LogLevel.VERBOSE, message, t), LogLevel.VERBOSE);
    }

    public static void w(String message) {
        publishLog(formatMessage(LogLevel.WARNING, message, null), LogLevel.WARNING);
    }
    public static void i(String message) {
        publishLog(formatMessage(LogLevel.INFO, message, null), LogLevel.INFO);
    }

    public static void d(String message) {
        publishLog(formatMessage(LogLevel.DEBUG, message, null), LogLevel.DEBUG);
    }

    public static void d(String message, Throwable t) {
        publishLog(formatMessage(LogLevel.DEBUG, message, t), LogLevel.DEBUG);
    }

    /**
     * Builds "<time> [Level] [thread] [Class:line] method > message", adding the throwable's stack
     * trace after a newline; a null message with a throwable gives just the trace.
     */
    public static String formatMessage(LogLevel level, String message, Throwable t) {
        String logMessage = "";

        if (message == null) {
            if (t == null) {
                logMessage = "";
            } else {
                logMessage = Log.getStackTraceString(t);
            }
        } else {
            logMessage = message;
            if (t != null) {
                logMessage += "\n" + Log.getStackTraceString(t);
            }
        }

        String classInfo = "";
        // the first frame outside this class after its own frames is the caller
        boolean loggerFrameFound = false;

        // Skips frames until one in this class is found, then takes the first later frame outside
        // it as the caller; if none is found, the result is only the message.
        for (StackTraceElement e : Thread.currentThread().getStackTrace()) {
            if (loggerFrameFound) {
                if (!e.getClassName().equals("com.norvevik.mobileaccesscore.OpenpathLogging")) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

                    classInfo = sdf.format(new Date()) + " ["
                            + level.toString() + "] ["
                            + Thread.currentThread().getName() + "] ["
                            + e.getClassName() + ":" + e.getLineNumber() + "] "
                            + e.getMethodName() + " >";
                    break;
                }
            } else if (e.getClassName().equals("com.norvevik.mobileaccesscore.OpenpathLogging")) {
                loggerFrameFound = true;
            }
        }

        // The prefix always ends in ">", so a non-empty prefix gets one space before the message.
        if (classInfo.length() > 0 && !Character.isWhitespace(classInfo.charAt(0))) {
            classInfo += " ";
        }
        classInfo += logMessage;

        return classInfo;
    }

    /**
     * Always prints to standard output first, then posts the bookkeeping to the handler thread so
     * callers never wait on file or network work.
     */
    public static void publishLog(String line, LogLevel level) {
        System.out.println(line);

        OpenpathLogging logging = OpenpathLogging.instance;
        // Before the constructor runs there is nowhere to queue the line, so it is only printed.
        if (logging == null) {
            return;
        }

        synchronized (logging) {
            Handler handler = logging.handler;
            if (handler != null) {
                handler.post(() -> {
                    synchronized (logging) {
                        // While a file is being replaced, or before the first file exists
                        // (pendingLines still null), the line is kept for upload but not for the
                        // file.
                        if (logging.logFileReady) {
                            logging.pendingLines.add(line + "\n");
                        }
                        logging.pendingEntries.add(logging.new LogEntry(line, level));
                    }
                });
            }
        }
    }

    /**
     * Once 256000 bytes are counted, the next line starts a new file; openNewLogFile also trims
     * the directory to the newest files.
     */
    public final synchronized void rotateIfTooLarge() {
        long MAX_LOG_SIZE = 256000;
        if (bytesWritten >= MAX_LOG_SIZE) {
            d("file size = " + bytesWritten);
            logFileReady = false; // this will trigger and open the new file
            bytesWritten = 0;

            openNewLogFile();
        }
    }

    /**
     * Runs as flushTask on the handler thread and starts an upload when 20 or more entries wait or
     * the 30-second period since lastUploadTime has passed, provided no upload is running, cloud
     * is active and the network is up.
     */
    public final synchronized void uploadPendingLogs() {
        long WRITE_BATCH_SIZE = 20;
        long WRITE_FLUSH_PERIOD = 30 * 1000; // in millis

        // write to cloud watch
        if (pendingEntries.size() > 0
                && (pendingEntries.size() >= WRITE_BATCH_SIZE ||
                System.currentTimeMillis() - lastUploadTime > WRITE_FLUSH_PERIOD)
                && !uploadInProgress
                && cloudActive
                && foregroundService.isNetworkConnected()) {
            // Set before posting, so a flushTask run before the upload task finishes does not take
            // the same entries again.
            uploadInProgress = true;

            // get all entries before the thread starts
            int pendingCount = pendingEntries.size();
            ArrayList<LogEntry> entries = new ArrayList<>();

            // Copies up to 20 entries from the head without removing them; e.g. 25 queued gives
            // batchCount 20 and leaves 5 for a later round.
            for (batchCount = 0; batchCount < pendingCount && batchCount < WRITE_BATCH_SIZE; batchCount++) {
                LogEntry entry = pendingEntries.get(batchCount);

                if (entry != null) {
                    entries.add(entry);
                }
            }

            // The sent copy is ordered by this comparator; the queue keeps its order, so removing
            // batchCount head entries still matches what was sent.
            Collections.sort(entries, PresenceManagerComparator.LOG_ENTRY_TIMESTAMP_ORDER);

            // Returns without rescheduling; finishUpload reposts flushTask when the task ends.
            handler.post(new LogUploadTask(entries));
            return;
        }
        // No upload this round, so the check repeats in 30 seconds.
        scheduleFlush();
    }

    /**
     * Joins all pending lines into one write, flushes, counts the bytes, and then checks whether
     * the file should rotate.
     */
    public final synchronized void flushToFile() {
        if (pendingLines.size() > 0) {
            stats.writeLogFilesCount++;

            String logBuffer = "";

            try {
                while (pendingLines.size() > 0) {
                    logBuffer += pendingLines.remove(0);
                }
                logWriter.write(logBuffer);
                logWriter.flush();
                // Counts encoded bytes in the platform default charset, so multibyte characters
                // count more than once.
                bytesWritten += logBuffer.getBytes().length;
                rotateIfTooLarge();
            } catch (IOException e) {
                e("error flushing logs", e);
            }
        }
    }

    /**
     * Called from the upload task; on success it drops the sent batch from the head of the queue,
     * and in every case it restarts the 30-second flush timer.
     */
    public static void finishUpload(OpenpathLogging logging, boolean success) {
        logging.uploadInProgress = false;

        if (success) {
            // clear written entries
            for (int i = 0; i < logging.batchCount; i++) {
                // The size check keeps removal from failing if the queue holds fewer than
                // batchCount entries.
                if (logging.pendingEntries.size() > 0) {
                    logging.pendingEntries.remove(0);
                }
            }

            logging.batchCount = 0;
        }

        logging.scheduleFlush();
    }

    /**
     * Removing first keeps only one delayed flushTask pending, however often this is called.
     */
    public final synchronized void scheduleFlush() {
        long LOG_FLUSH_TIME = 1000 * 30;
        handler.removeCallbacks(flushTask);
        handler.postDelayed(flushTask, LOG_FLUSH_TIME);
    }

    /**
     * Does nothing while logFileReady is true; callers clear it to force a new file named from the
     * current milliseconds.
     */
    public final void openNewLogFile() {
        if (!logFileReady) {
            String logDirectory = foregroundService.getFilesDir() + "/op_feedback/";
            long millis = System.currentTimeMillis();
            String logFileName = "log-" + millis + ".txt";
            final int MAX_LOG_FILES = 5;

            try {
                File fl = new File(logDirectory);
                if (!fl.exists()) {
                    fl.mkdirs();
                }

                // delete old log files
                while (fl.listFiles() != null && fl.listFiles().length >= MAX_LOG_FILES) {
                    // While five or more files exist, deletes the "log-" file with the smallest
                    // timestamp; e.g. log-100.txt to log-500.txt lose log-100.txt, and the new
                    // file makes five again.
                    Date oldestTimestamp = null;
                    String olderFile = "";

                    for (String fileName : fl.list()) {
                        d("file = " + fileName);

                        if (fileName.startsWith("log-")) {
                            String timestamp = fileName.replace(".txt", "");

                            // "log-123.txt" becomes "log-123", and the part after the dash is read
                            // as epoch milliseconds.
                            Date timestampDate = new Date(Long.parseLong(timestamp.split("-")[1]));

                            if (olderFile.isEmpty() || timestampDate.before(oldestTimestamp)) {
                                oldestTimestamp = timestampDate;
                                olderFile = fileName;
                            }
                        }
                    }

                    v("deleting old log file " + logDirectory + olderFile);

                    File toDelete = new File(logDirectory + olderFile);

                    // With no "log-" file left to delete the loop must stop, because other files
                    // keep the count from falling.
                    if (olderFile.isEmpty()) {
                        break;
                    } else if (!toDelete.delete()) {
                        e("error deleting old log file " + olderFile);
                        break;
                    }
                }

                v("opening new log file " + logDirectory + logFileName);
                // Opens in append mode, so a name that already exists is extended, not truncated.
                logWriter = new FileWriter(logDirectory + logFileName, true);
            } catch (IOException e) {
                e("error setting up log file", e);
            }

            // The new list and flag are set even if the file setup failed above.
            pendingLines = new ArrayList<>();
            logFileReady = true;
            fileOpened = true;
            // Starts a new thread running the same writerTask each time a file is opened.
            writerThread = new Thread(writerTask);
            writerThread.start();
        }
    }

    /**
     * Only "Off", "Info", "Debug" and "Verbose" change the threshold; any other string leaves it
     * as it was.
     */
    public void setLogLevel(String logLevel) {
        v("set log level to " + logLevel);

        switch (logLevel) {
            case "Off":
                minLogLevel = LogLevel.OFF.mLevel;
                break;
            case "Info":
                minLogLevel = LogLevel.INFO.mLevel;
                break;
            case "Debug":
                minLogLevel = LogLevel.DEBUG.mLevel;
                break;
            case "Verbose":
                minLogLevel = LogLevel.VERBOSE.mLevel;
                break;
        }
    }

    /**
     * Returns one Base64-encoded zip per non-empty log file, keyed by its entry name, newest file
     * first.
     */
    public HashMap<String, String> buildFeedbackPayload() throws IOException {
        // Writes lines still buffered in memory, so the files read below include them.
        flushToFile();

        HashMap<String, String> payload = new HashMap<>();
        int ZIP_LIMIT = 7680000;
        int zipIndex = 1;
        int totalLength = 0;

        String logDirectory = foregroundService.getFilesDir() + "/op_feedback/";

        // The 7680000 limit is shared across files, so once the newest files reach it, older files
        // add nothing and are skipped.
        for (String fileName : listLogFiles(logDirectory)) {
            BufferedReader reader = new BufferedReader(
                    new FileReader(logDirectory + fileName));

            StringBuilder content = new StringBuilder();
            String line;

            // read the log file content until the total limit is reached
            while ((line = reader.readLine()) != null) {
                // Lines after the limit are read but dropped; totalLength counts characters
                // without the added newlines.
                if (totalLength < ZIP_LIMIT) {
                    content.append(line);
                    content.append("\n");

                    totalLength += line.length();
                }
            }
            reader.close();

            if (content.length() > 0) {
                // Example: "log-1700.txt" as the first non-empty file becomes "log-1-1700.txt";
                // zipIndex only advances for files that produced an entry.
                String zipEntryName = fileName.split("-")[0] + "-" + zipIndex + "-" + fileName.split("-")[1];

                ByteArrayOutputStream rstBao = new ByteArrayOutputStream();
                // Zip bytes go straight into the Base64 encoder, so the buffer holds text; DEFAULT
                // mode inserts line breaks.
                Base64OutputStream rstB64Os = new Base64OutputStream(rstBao, Base64.DEFAULT);
                ZipOutputStream zos = new ZipOutputStream(rstB64Os);

                ZipEntry entry = new ZipEntry(zipEntryName);
                zos.putNextEntry(entry);

                zos.write(content.toString().getBytes("UTF-8"));

                zos.close();
                rstB64Os.close();

                String base = new String(rstBao.toByteArray(), "UTF-8");
                v(fileName + " " + content.length() + " -> " + base.length());
                payload.put(zipEntryName, base);
                zipIndex++;
            }
        }

        return payload;
    }

    /**
     * Sets the stream identity, builds a client from the given credentials in region us-west-2,
     * and turns cloud upload on.
     */
    public void enableCloudLogging(String deviceId, int userId, StaticCredentialsProvider credentialsProvider) {
        logIdentity = deviceId;
        mobileId = userId;

        cloudWatchClient = new AmazonCloudWatchLogsClient(credentialsProvider);
        cloudWatchClient.setRegion(Region.getRegion("us-west-2"));

        cloudActive = true;

        // Posts an immediate check; in this class, that check and the upload tasks are what keep
        // flushTask rescheduling every 30 seconds.
        handler.post(this::uploadPendingLogs);
    }
}
