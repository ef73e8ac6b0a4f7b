package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.exceptions.AlObjects;
import com.telmetia.accesssdk.interfaces.IAlRequestCacheable;

import io.reactivex.Single;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Memory cache is static, so entries are shared by every instance and every action type using the
 * same key.
 */
public final class AlCacheMemoryDecorator<Q extends IAlRequestCacheable, P> implements IAlActionSingleExecution {

    public final IAlActionSingleExecution<Q, P> action;

    // A thread safe in memory mapping of cache keys to values
    public static ConcurrentHashMap<Object, Object> memoryCache = new ConcurrentHashMap<>();

    /**
     * Constructor
     *
     * @param action {@link IAlActionSingleExecution} to be decorated
     */
    public AlCacheMemoryDecorator(final IAlActionSingleExecution<Q, P> action) {

        this.action = AlObjects.requireNonNull(action, "Action must not be null");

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
        // Deferred so the cache is checked per subscription, not once when run() is called.
        return Single.defer(() -> {

            if (memoryCache.containsKey(request.getCacheKey())) {
                final P response = (P) memoryCache.get(request.getCacheKey());
                // Expiry comes from the current request, not from when the entry was stored; a hit
                // is returned only while that expiration is later than now.
                if (AlCalendarUtils.after(request.getExpiration(), AlCalendarUtils.now())) {
                    return Single.just(response);
                } else {
                    // Stale entries are dropped before refetching, so a failed refetch leaves no
                    // entry behind.
                    memoryCache.remove(request.getCacheKey());
                }
            }

            return action
                    .run(request)
                    .doOnSuccess(s -> memoryCache.put(request.getCacheKey(), s));

        });
    }
}
