package com.instabug.library.internal.servicelocator.defaults;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.instabug.library.internal.servicelocator.FallbackServiceProvider;
import com.instabug.library.internal.servicelocator.ServiceLocator;

/**
 * Internal-only {@link ServiceLocator} instance holder,
 * It has a single instance created from DefaultServiceLocator and FallbackServiceProvider instances.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ServiceLocatorHolder {

    /**
     * Created once when the class is initialized, so every caller shares this same locator for the
     * life of the process.
     */
    public static final ServiceLocator locator =
            ServiceLocator.create(new DefaultServiceLocator(), new FallbackServiceProvider());

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static ServiceLocator getLocator() {
        return locator;
    }

}
