// Stand-in for the rights pull request of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlPullRightsRequest;

import java.util.UUID;

public class AlImmutableRightsPullRequest extends AlImmutableAuthenticatedRequest {
    public final boolean ignoreCache;

    public AlImmutableRightsPullRequest(AlPullRightsRequest request, UUID deviceId, UUID accountId) {
        super(deviceId, accountId);
        this.ignoreCache = request.isIgnoreCache();
    }
}
