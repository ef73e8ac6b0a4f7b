// Stand-in for the service locator of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import java.util.concurrent.ConcurrentHashMap;

/** Registry of services by the type they are registered under. */
public class AlServiceProvider {
    private final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    public AlServiceProvider() {}

    public <T> void registerService(T service, Class<T> type) {
        services.put(type, service);
    }

    public <T> T locateService(Class<T> type) {
        return type.cast(services.get(type));
    }
}
