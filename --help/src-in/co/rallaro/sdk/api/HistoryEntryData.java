package co.rallaro.sdk.api;

/**
 * The data passed as part of a history entry.
 */
public class HistoryEntryData {
    public String command = null;
    public String status = null;
    public String reason = null;
    public Integer rssi = null;
    public String hw = null;
    public String fw = null;
    public String sw = null;

    /**
     * Stores the numeric status as its decimal string, so it shares the field type used by resolve
     * data.
     */
    public static HistoryEntryData buildExecuteData(String command, int status, int rssi) {
        HistoryEntryData entryData = new HistoryEntryData();
        entryData.command = command;
        entryData.status = String.valueOf(status);
        entryData.rssi = rssi;

        return entryData;
    }

    /**
     * Only status and reason are set. The other fields stay null.
     */
    public static HistoryEntryData buildResolveData(String status, String reason) {
        HistoryEntryData entryData = new HistoryEntryData();
        entryData.status = status;
        entryData.reason = reason;

        return entryData;
    }
}
