package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlPullPayloadsResponse;
import com.telmetia.accesssdk.models.AlPullRightsResponse;

import io.reactivex.Single;

/**
 * Fetches rights and payloads; each call returns a Single.
 */
public interface IAlRightsService {

    Single<AlPullRightsResponse> pullRights(final AlImmutableRightsPullRequest pullRightsRequest);
    Single<AlPullPayloadsResponse> pullPayloads(final AlImmutablePayloadsPullRequest pullPayloadsRequest);
    /**
     * Returns the same response type as pullPayloads.
     */
    Single<AlPullPayloadsResponse> updatePayloads(final AlImmutablePayloadsUpdateRequest updatePayloadsRequest);

}
