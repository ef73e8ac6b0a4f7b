// Stand-in for sdk.pendo.io.lifecycleevents.TakeUntil of the in-app guides SDK (not served by any
// registry): ends a stream when the given event arrives on the lifecycle stream.
package sdk.pendo.io.lifecycleevents;

import sdk.pendo.io.functions.Function5;
import sdk.pendo.io.reactive.Observable2;

public final class TakeUntil {

    private TakeUntil() {
    }

    public static <T> Function5<Observable2<T>, Observable2<T>> untilEvent(Observable2<EventPayload> lifecycle, EventPayload event) {
        return upstream -> upstream.takeUntil(lifecycle.filter(e -> e == event));
    }
}
