// Stand-in for com.launchdarkly.sdk.android.ConnectionMode of the LaunchDarkly SDK (no registry
// serves it): how the client keeps its flags up to date.
package com.launchdarkly.sdk.android;

public enum ConnectionMode {
    STREAMING, POLLING, BACKGROUND_POLLING, BACKGROUND_DISABLED, OFFLINE, SET_OFFLINE, SHUTDOWN
}
