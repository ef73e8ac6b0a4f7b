// Stand-in for sdk.pendo.io.lifecycleevents.EventPayload of the in-app guides SDK (not served by any
// registry): an activity lifecycle event, named by its kind.
package sdk.pendo.io.lifecycleevents;

public final class EventPayload {

    public static final String CREATE = "create";
    public static final String RESUME = "resume";
    public static final String PAUSE = "pause";

    private final String kind;

    public EventPayload(String kind) {
        this.kind = kind;
    }

    public String getKind() {
        return kind;
    }
}
