/*
 * Collects formatted log lines in a shared in-memory StringBuffer and writes them to log.txt under
 * the app's files directory. The level helpers all funnel into log, which drops anything below
 * INFO, stamps and formats the line, and passes it to storeMessage. storeMessage appends the line
 * and hands the whole buffer to a LogsWriter thread once it exceeds 4096 characters; saveLogsAsync
 * and saveLogsSynchronously drain it on demand. initialize must run first to set FilePath,
 * otherwise drained content is discarded instead of written. File writes serialize on
 * LogsWriter.class, and only the background path rotates the file at 128 KB.
 */
package com.dallanex.kastlesdk.logging;

import android.content.Context;
import android.util.ArrayMap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Static logger that keeps INFO and higher messages in memory and appends them to
 * files/Dallanex/Log/log.txt once the buffer passes 4 KB or on an explicit save.
 */
public class KSLogger {
    public static final String DATE_FORMAT = "dd-MMM-yyyy hh:mm:ss.SSS aaa";
    /**
     * SimpleDateFormat is not thread-safe, so this single instance, shared by every caller of log,
     * is used under a lock on itself.
     */
    public static final SimpleDateFormat FORMAT = new SimpleDateFormat(DATE_FORMAT);
    /**
     * Maps Android priority constants to the level names printed in each line. A priority without
     * an entry, such as ASSERT, prints an empty level name.
     */
    public static final ArrayMap<Integer, String> LOG_LEVELS = new ArrayMap<>();
    /**
     * Cached handle to log.txt, set by LogsWriter.createFile. It is reset to null when creation
     * fails, and then writes skip the file.
     */
    public static File logFile = null;
    /**
     * Created lazily by storeMessage. While it is null nothing has been logged, and both save
     * methods do nothing.
     */
    public static StringBuffer LogsBuffer = null;
    public static String FilePath = null;

    static {
        LOG_LEVELS.put(Log.DEBUG, "DEBUG");
        LOG_LEVELS.put(Log.ERROR, "ERROR");
        LOG_LEVELS.put(Log.INFO, "INFO");
        LOG_LEVELS.put(Log.WARN, "WARN");
    }

    public static void initialize(Context context) {
        // Only sets the directory path, which is the files directory followed by Dallanex and Log.
        // The directory and file themselves are created on the first write.
        FilePath = context.getFilesDir() + File.separator + "Dallanex" + File.separator + "Log";
    }

    public static void d(final Class<?> aClass, final String inClass, final String aMsgStr) {
        log(Log.DEBUG, aClass, inClass, aMsgStr);
    }

    public static void w(final Class<?> aClass, final String inClass, final String aMsgStr) {
        log(Log.WARN, aClass, inClass, aMsgStr);
    }

    public static void i(final Class<?> aClass, final String inClass, final String aMsgStr) {
        log(Log.INFO, aClass, inClass, aMsgStr);
    }

    public static void e(final Class<?> aClass, final String inClass, final String aMsgStr) {
        log(Log.ERROR, aClass, inClass, aMsgStr);
    }

    public static void exception(final Class<?> aClass, final String tag, final Exception e) {
        // The full stack trace is sent as the message at ERROR, so it passes the INFO threshold
        // and is stored.
        log(Log.ERROR, aClass, tag, Log.getStackTraceString(e));
    }

    public static void log(int aLevel, Class<?> aClass, String aInClass, String aMsgStr) {

        // Log.DEBUG and Log.VERBOSE are below Log.INFO, so everything sent through d is dropped
        // here, including the logger's own messages in dumpContentsIntoFile.
        if (aLevel < Log.INFO) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        String lLogMsgStr;
        synchronized (FORMAT) {
            lLogMsgStr = FORMAT.format(calendar.getTime());
        }
        String levelStr = LOG_LEVELS.get(aLevel);
        // Without a class the line reads "timestamp  : LEVEL : tag : message". With a class, its
        // canonical name follows the timestamp after a single space and comes before the level.
        if (aClass == null) {
            lLogMsgStr += "  : ";
            lLogMsgStr += (levelStr == null ? "" : levelStr) + " : ";
            lLogMsgStr += aInClass + " : ";
            lLogMsgStr += aMsgStr;
            storeMessage(lLogMsgStr);
        } else {
            lLogMsgStr += " ";
            lLogMsgStr += aClass.getCanonicalName() + " : ";
            lLogMsgStr += (levelStr == null ? "" : levelStr) + " : ";
            lLogMsgStr += aInClass + " : ";
            lLogMsgStr += aMsgStr;
            storeMessage(lLogMsgStr);
        }
    }

    public static void storeMessage(String message) {
        // Double-checked creation, so concurrent first calls end up sharing one buffer instance.
        if (LogsBuffer == null) {
            synchronized (KSLogger.class) {
                if (LogsBuffer == null) {
                    LogsBuffer = new StringBuffer();
                }
            }
        }
        synchronized (KSLogger.class) {
            LogsBuffer.append(message).append("\n");
        }
        // Example: a 4000-character buffer receiving a 120-character line (121 with the newline)
        // reaches 4121, which is over 4096. The content is copied, the buffer is emptied under the
        // lock, and a new thread writes the copy.
        if (LogsBuffer.length() > 1024 * 4) {
            synchronized (KSLogger.class) {
                String content = LogsBuffer.toString();
                LogsBuffer.setLength(0);
                new Thread(new LogsWriter(content)).start();
            }
        }
    }

    /**
     * Writes on the calling thread with syncThread false, so the 128 KB size check is skipped and
     * the file can grow past that limit through this path.
     */
    public static void saveLogsSynchronously() {
        if (LogsBuffer != null) {
            synchronized (KSLogger.class) {
                String content = LogsBuffer.toString();
                LogsBuffer.setLength(0);
                LogsWriter.dumpContentsIntoFile(content, false);
            }
        }
    }

    /**
     * Drains the buffer the same way as saveLogsSynchronously, but the write runs on a new thread
     * through LogsWriter.run, which applies the size check.
     */
    public static void saveLogsAsync() {
        if (LogsBuffer != null) {
            synchronized (KSLogger.class) {
                String content = LogsBuffer.toString();
                LogsBuffer.setLength(0);
                new Thread(new LogsWriter(content)).start();
            }
        }
    }


    /**
     * Each instance carries one drained buffer snapshot and writes it from its own thread.
     */
    public static class LogsWriter implements Runnable {
        /**
         * Content of this Log
         */
        public String data;

        /**
         * Constructor. Sets Data
         */
        public LogsWriter(String data) {
            this.data = data;
        }

        /**
         * This Method creates/opens log file
         */
        public static void createFile() {
            try {
                // FilePath has already been checked as non-null by dumpContentsIntoFile. mkdirs
                // creates any missing parent directories as well.
                File file = new File(FilePath);
                if(!file.exists()) {
                    file.mkdirs();
                }

                // createNewFile leaves an existing file untouched, so repeated calls keep
                // appending to the same log.txt.
                logFile = new File(FilePath + File.separator +"log.txt");
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }
            } catch (IOException e) {
                logFile = null;
                Log.e(KSLogger.class.getCanonicalName(), "Error in writing in Log File " + e.getMessage());
            }
        }

        /**
         * This Method writes Logs in Opened File
         */
        public static void dumpContentsIntoFile(String data, boolean syncThread) {
            // Locking on the class orders writes from several writer threads and the synchronous
            // save, so each chunk is appended whole and rotation never interleaves with another
            // write.
            synchronized (LogsWriter.class) {
                FileOutputStream fos = null;
                try {

                    // The caller has already removed this data from the buffer, so returning here
                    // discards it.
                    if (KSLogger.FilePath == null) {
                        KSLogger.d(null,KSLogger.class.getCanonicalName(),"File Path is null. Skip Contents Writing");
                        return;
                    }

                    if (logFile == null || !logFile.exists()) {
                        createFile();
                    }

                    // Rotation example: a 130000-byte file plus 2000 characters of data gives
                    // 132000, which is at least 131072 (128 KB). The file is deleted and recreated
                    // empty before this data is appended.
                    if (syncThread) {
                        int contentLength = data.length();
                        if (logFile != null && (logFile.length() + contentLength) >= (128 * 1024)) {
                            KSLogger.d(null, KSLogger.class.getCanonicalName(), "Existing File Size max limit reached. Deleting and Creating New File");
                            KSLogger.d(null, KSLogger.class.getCanonicalName(), "Deletion File Status - " + logFile.delete());
                            createFile();
                        }
                    }

                    if (logFile != null) {
                        // Opened in append mode, so each chunk follows the earlier ones.
                        fos = new FileOutputStream(logFile, true);
                        if (data != null && data.length() > 0) {
                            // The text is encoded with the platform default charset.
                            fos.write(data.getBytes());
                        }
                    }
                } catch (IOException e) {
                    Log.e(KSLogger.class.getCanonicalName(), "Error in writing in Log File");
                } finally {
                    if (fos != null) {
                        try {
                            fos.flush();
                            fos.close();
                        } catch (IOException e) {
                            Log.e(KSLogger.class.getCanonicalName(), "Error in closing Stream");
                        }
                    }
                }
            }
        }

        @Override
        public void run() {
            // Passing true enables the size-based rotation that the synchronous save path does not
            // use.
            dumpContentsIntoFile(data, true);
        }
    }
}
