// Stand-in for the pull-payloads request of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AlPullPayloadsRequest implements Serializable {
    private String accessToken;
    private boolean ignoreCache;
    private UUID rightId;
    private final List<AlPayloadsRequest> payloadRequests = new ArrayList<>();

    public AlPullPayloadsRequest setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public AlPullPayloadsRequest setIgnoreCache(boolean ignoreCache) {
        this.ignoreCache = ignoreCache;
        return this;
    }

    public AlPullPayloadsRequest setRightId(UUID rightId) {
        this.rightId = rightId;
        return this;
    }

    public AlPullPayloadsRequest addPayloadRequests(AlPayloadsRequest request) {
        payloadRequests.add(request);
        return this;
    }

    public String getAccessToken() { return accessToken; }
    public boolean isIgnoreCache() { return ignoreCache; }
    public UUID getRightId() { return rightId; }
    public List<AlPayloadsRequest> getPayloadRequests() { return payloadRequests; }
}
