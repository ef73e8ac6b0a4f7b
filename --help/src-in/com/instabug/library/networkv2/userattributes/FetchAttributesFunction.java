package com.instabug.library.networkv2.userattributes;

import com.instabug.library.model.UserAttribute;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Turns a request into a parsed attribute list, skipping the network when the cached data is still
 * fresh.
 */
public class FetchAttributesFunction implements Function<Request, Observable<List<UserAttribute>>> {

    public final UserAttributesSyncContext syncContext;

    public FetchAttributesFunction(UserAttributesSyncContext syncContext) {
        this.syncContext = syncContext;
    }


    @Override
    public Observable<List<UserAttribute>> apply(Request request) throws Exception {
        DeviceInfo storage = this.syncContext.storage;

        // the request is only sent once the last sync is older than the stored TTL
        return storage.debouncer.debounce(
                TimeUtils.currentTimeMillis() - storage.preferencesUtils.getLong("key_user_attrs_last_sync")
                        > storage.preferencesUtils.getLong("key_user_attrs_ttl")
                        ? storage.networkManager.doRequest(1, request)
                        : Observable.empty()
        ).filter(
                new DeviceInfo.StatusCodeFilter()
        ).doOnNext(
                new DeviceInfo.HashHeaderSaver(storage)
        ).filter(
                new DeviceInfo.ResponseBodyFilter()
        ).doOnNext(
                new DeviceInfo.TtlHeaderSaver(storage)
        ).map(
                new DeviceInfo.ResponseBodyMapper()
        ).map(
                new DeviceInfo.JsonObjectMapper()
        ).doOnNext(
                new DeviceInfo.SyncTimeSaver(storage)
        ).map(
                new DeviceInfo.DataArrayMapper()
        ).map(
                new DeviceInfo.UserAttributesParser()
        );
    }
}
