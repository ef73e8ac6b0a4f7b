// Stand-in for the rights service of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlPullPayloadsResponse;
import com.telmetia.accesssdk.models.AlPullRightsRequest;
import com.telmetia.accesssdk.models.AlPullRightsResponse;

import io.reactivex.Single;

/** Rights service: answers from the in-memory rights that AlRightsManager holds. */
public class AlRightsService {
    public AlRightsService() {}

    public Single<AlPullRightsResponse> pullRights(AlImmutableRightsPullRequest request) {
        return Single.create(emitter -> {
            AlRightsManager manager = new AlRightsManager();
            manager.setPullAccessRightsListener(new IAlListener() {
                @Override
                public void onSuccess(Object o) {
                    emitter.onSuccess((AlPullRightsResponse) o);
                }

                @Override
                public void onError(Throwable throwable) {
                    emitter.onError(throwable);
                }
            });
            manager.pullAccessRights(new AlPullRightsRequest().setIgnoreCache(request.ignoreCache));
        });
    }

    public Single<AlPullPayloadsResponse> pullPayloads(AlImmutablePayloadsPullRequest request) {
        return Single.create(emitter -> {
            AlRightsManager manager = new AlRightsManager();
            manager.setPullAccessPayloadsListener(new IAlListener() {
                @Override
                public void onSuccess(Object o) {
                    emitter.onSuccess((AlPullPayloadsResponse) o);
                }

                @Override
                public void onError(Throwable throwable) {
                    emitter.onError(throwable);
                }
            });
            manager.pullAccessPayloads(request.request);
        });
    }
}
