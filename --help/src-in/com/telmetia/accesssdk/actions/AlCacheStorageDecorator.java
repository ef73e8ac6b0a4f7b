package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.enums.AlErrorCode;
import com.telmetia.accesssdk.exceptions.AlObjects;

import io.reactivex.Single;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Defines a decorator that allows a decorated action to have caching capabilities
 *
 * @param <Q> type of the request
 * @param <P> type of the response
 */
public final class AlCacheStorageDecorator<
        Q extends IAlImmutableRequestCacheable<P>,
        P extends Serializable> implements IAlActionSingleExecution {

    public final IAlActionSingleExecution<Q, P> action;
    public final IAlStorageService storageService;

    /**
     * Constructor
     *
     * @param action {@link IAlActionSingleExecution} to be decorated
     */
    public AlCacheStorageDecorator(final IAlActionSingleExecution<Q, P> action) {

        this.action = AlObjects.requireNonNull(
                action,
                "Action must not be null",
                AlErrorCode.SDK_NULL_VALUE_ERROR);
        // The storage service is resolved once, at construction; a null lookup fails with
        // SDK_NULL_VALUE_ERROR.
        this.storageService = AlObjects.requireNonNull(
                AlSdkConfiguration.getServiceProvider().locateService(IAlStorageService.class),
                "Storage service must not be null",
                AlErrorCode.SDK_NULL_VALUE_ERROR);

    }

    /**
     * Retrieves a value from the local cache or executes the underlying action then
     * caches the result
     *
     * @param o request to be cache decorated
     * @return decorated {@link Single}
     */
    @Override
    @SuppressWarnings("unchecked")
    public Single run(final Object o) {
        final Q request = (Q) o;

        // Deferred so each subscription checks the cache at that time.
        return Single.defer(() -> {

            if (storageService.hasInCache(request.getCacheKey())) {

                final P response = (P) storageService.retrieveFromCache(request.getCacheKey());
                // A hit is returned only while the request's expiration is after now; otherwise
                // the stored entry is removed and the action runs.
                if (AlCalendarUtils.after(request.getExpiration(), AlCalendarUtils.now())) {

                    return Single.just(response);

                } else {
                    storageService.removeFromCache(request.getCacheKey());
                }
            }

            // Expiration is read before the action runs, so the stored entry carries the value
            // seen at request time.
            final Calendar expiration = request.getExpiration();

            return action
                    .run(request)
                    .doOnSuccess(s -> storageService.addToCache(request.getCacheKey(), s, expiration));

        });
    }
}
