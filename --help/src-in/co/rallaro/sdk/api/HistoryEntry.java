package co.rallaro.sdk.api;

import java.util.Date;

/**
 * One recorded SDK event. type holds an Event string such as "range-enter".
 */
public class HistoryEntry {
    /**
     * Stamps the entry with the current time. id, target and data are left null for the caller to
     * fill in.
     */
    public HistoryEntry(String type) {
        this.id = null;
        this.type = type;
        this.target = null;
        this.data = null;
        this.ts = new Date();
    }
    
    /**
     * Event types with their wire strings. The wire string is what is stored in type and
     * serialized.
     */
    public enum Event {
        AUTHORIZE("authorize"),
        CONNECT("connect"),
        DETECT("detect"),
        EXECUTE("execute"),
        HEALTH("health"),
        RANGE_ENTER("range-enter"),
        RANGE_EXIT("range-exit"),
        RECEIPT("receipt"),
        RESOLVE("resolve"),
        TRIGGER("trigger"),
        VERIFY("verify");


        public final String event;

        Event(String event) {
            this.event = event;
        }

        /**
         * Returns null rather than throwing for an unknown or null string. Callers must handle
         * that.
         */
        public static Event fromString(String eventString) {
            for (Event event : Event.values()) {
                if(event.event.equals(eventString)) return event;
            }

            return null;
        }

        /**
         * Returns the wire string, not the constant name.
         */
        @Override
        public String toString() {
            return event;
        }
    }

    public String id;
    public String type;
    public HistoryEntryTarget target;
    public HistoryEntryData data;
    /**
     * The annotation selects the JSON adapter used for this date.
     */
    @JsonLocalTimestamp
    public Date ts;
}
