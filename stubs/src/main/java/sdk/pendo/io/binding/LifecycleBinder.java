// Stand-in for sdk.pendo.io.binding.LifecycleBinder of the in-app guides SDK (not served by any
// registry): it is given the resume and pause streams; the guide engine that would follow them once
// started is not rebuilt, so start does nothing.
package sdk.pendo.io.binding;

import sdk.pendo.io.lifecycleevents.EventPayload;
import sdk.pendo.io.reactive.Observable2;

public final class LifecycleBinder {

    public LifecycleBinder(Observable2<EventPayload> resumes, Observable2<EventPayload> pauses) {
    }

    public void start() {
    }
}
