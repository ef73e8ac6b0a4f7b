// Stand-in for the payloads pull request of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlPullPayloadsRequest;

import java.util.UUID;

public class AlImmutablePayloadsPullRequest extends AlImmutableAuthenticatedRequest {
    public final AlPullPayloadsRequest request;

    public AlImmutablePayloadsPullRequest(AlPullPayloadsRequest request, UUID deviceId, UUID accountId) {
        super(deviceId, accountId);
        this.request = request;
    }
}
