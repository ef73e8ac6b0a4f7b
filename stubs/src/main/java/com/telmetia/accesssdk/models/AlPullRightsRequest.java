// Stand-in for the pull-rights request of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.models;

import java.io.Serializable;

public class AlPullRightsRequest implements Serializable {
    private boolean ignoreCache;

    public AlPullRightsRequest setIgnoreCache(boolean ignoreCache) {
        this.ignoreCache = ignoreCache;
        return this;
    }

    public boolean isIgnoreCache() { return ignoreCache; }
}
