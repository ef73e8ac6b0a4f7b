// Stand-in for the access hub API client factory of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesshub.api;

import com.telmetia.accesshub.exceptions.AlMAHException;
import com.telmetia.accesshub.interfaces.IAlConfig;

import io.reactivex.Single;

import java.lang.reflect.Proxy;

/**
 * Builds access hub API clients. The access hub is a server that can't be had: each call of a
 * client made here fails with AlMAHException.
 */
public final class AlMAHApiService {
    private AlMAHApiService() {}

    public static <T> T getServiceInstance(String environment, Class<T> service, IAlConfig config) {
        Object client = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return args != null && args.length == 1 && proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return service.getName() + "@" + environment;
                default:
                    break;
            }
            return Single.error(new AlMAHException("No access hub for " + environment + ": " + method.getName()));
        });
        return service.cast(client);
    }
}
