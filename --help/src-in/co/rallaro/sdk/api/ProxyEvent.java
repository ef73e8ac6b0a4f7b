package co.rallaro.sdk.api;

import android.os.Parcel;
import android.os.Parcelable;

public class ProxyEvent implements Parcelable {
    public final EventSource eventSource;
    public final String eventId;
    public final EventType eventType;
    public final String eventTarget;
    public final String eventTimestamp;

    public ProxyEvent(EventSource eventSource, String eventId, EventType eventType, String eventTarget, String eventTimestamp) {
        this.eventSource = eventSource;
        this.eventId = eventId;
        this.eventType = eventType;
        this.eventTarget = eventTarget;
        this.eventTimestamp = eventTimestamp;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        // eventSource and eventType must be non-null, or toString throws.
        result.append(String.format("eventSource=%s, ", eventSource.name()));
        result.append(String.format("eventId=%s, ", eventId));
        result.append(String.format("eventType=%s, ", eventType.name()));
        result.append(String.format("eventTarget=%s, ", eventTarget));
        result.append(String.format("eventTimestamp=%s, ", eventTimestamp));
        return result.toString();
    }

    /** Parcelable implementation */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(eventSource.id);
        out.writeString(this.eventId);
        out.writeString(this.eventType.description);
        out.writeString(this.eventTarget);
        out.writeString(this.eventTimestamp);
    }

    private ProxyEvent(Parcel in) {
        // An unknown id reads back as a null eventSource, and a later writeToParcel would then
        // throw.
        this.eventSource = EventSource.fromId(in.readInt());
        this.eventId = in.readString();
        this.eventType = EventType.fromDescription(in.readString());
        this.eventTarget = in.readString();
        this.eventTimestamp = in.readString();
    }

    public static final Parcelable.Creator<ProxyEvent> CREATOR = new Parcelable.Creator<ProxyEvent>() {
        @Override
        public ProxyEvent createFromParcel(Parcel in) {
            return new ProxyEvent(in);
        }

        @Override
        public ProxyEvent[] newArray(int size) {
            return new ProxyEvent[size];
        }
    };

    public enum EventType {
        AUTH_REVOKE("auth-revoke"),
        INVALIDATE_TOKENS("invalidate-tokens"),
        REFRESH_TOKENS("refresh-tokens"),
        TEST("test"),
        UNKNOWN("UNKNOWN");

        public final String description;

        EventType(String desc) {
            this.description = desc;
        }

        /**
         * Matching ignores case. A null or unmatched description maps to UNKNOWN.
         */
        public static EventType fromDescription(String desc) {
            for (EventType value : EventType.values()) {
                if (value.description.equalsIgnoreCase(desc)) {
                    return value;
                }
            }

            return EventType.UNKNOWN;
        }

        @Override
        public String toString() {
            return this.name();
        }
    }

    public enum EventSource {
        PUSH_NOTIFICATION(0),
        SERVER(1);

        public final int id;

        EventSource(int id) {
            this.id = id;
        }

        /**
         * Returns null when no source has the given id.
         */
        public static EventSource fromId(int id) {
            for (EventSource value : EventSource.values()) {
                if (value.id == id) {
                    return value;
                }
            }

            return null;
        }

        @Override
        public String toString() {
            return this.name();
        }
    }

}
