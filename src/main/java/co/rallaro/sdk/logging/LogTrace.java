package co.rallaro.sdk.logging;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One log entry of the upload files: a JSON object, preceded by the separator.
 */
public class LogTrace {
    private final int line;
    private final String message;
    private final int priority;
    private final String file;
    private final String method;
    private final String separator;
    private final long time = System.currentTimeMillis();

    public LogTrace(int line, String message, int priority, String file, String method, String separator) {
        this.line = line;
        this.message = message;
        this.priority = priority;
        this.file = file;
        this.method = method;
        this.separator = separator;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("time", time);
            json.put("priority", priority);
            json.put("file", file);
            json.put("method", method);
            json.put("line", line);
            json.put("message", message);
        } catch (JSONException e) {
            return separator + "{}";
        }
        return (separator == null ? "" : separator) + json;
    }
}
