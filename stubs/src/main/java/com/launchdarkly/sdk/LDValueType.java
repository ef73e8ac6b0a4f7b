// Stand-in for com.launchdarkly.sdk.LDValueType of the LaunchDarkly feature-flag SDK (no registry
// serves it): the kinds of a flag value.
package com.launchdarkly.sdk;

public enum LDValueType {
    NULL, BOOLEAN, NUMBER, STRING, ARRAY, OBJECT
}
