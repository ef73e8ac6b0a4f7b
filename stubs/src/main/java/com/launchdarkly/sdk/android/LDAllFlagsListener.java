// Stand-in for com.launchdarkly.sdk.android.LDAllFlagsListener of the LaunchDarkly SDK (no registry
// serves it): told the keys of the flags that changed.
package com.launchdarkly.sdk.android;

import java.util.List;

public interface LDAllFlagsListener {
    void onChange(List<String> flagKey);
}
