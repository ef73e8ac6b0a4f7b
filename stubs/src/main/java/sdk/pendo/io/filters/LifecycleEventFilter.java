// Stand-in for sdk.pendo.io.filters.LifecycleEventFilter of the in-app guides SDK (not served by any
// registry): lets through the lifecycle events of one kind.
package sdk.pendo.io.filters;

import sdk.pendo.io.functions.ActionListener;
import sdk.pendo.io.lifecycleevents.EventPayload;

public final class LifecycleEventFilter implements ActionListener<EventPayload> {

    private final String kind;

    public LifecycleEventFilter(String kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(EventPayload event) {
        return event != null && kind.equals(event.getKind());
    }
}
