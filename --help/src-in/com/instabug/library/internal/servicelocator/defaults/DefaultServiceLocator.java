package com.instabug.library.internal.servicelocator.defaults;

import com.instabug.library.internal.servicelocator.ServiceLocatorDelegate;

/**
 * Default {@link ServiceLocatorDelegate} implementation
 */
public class DefaultServiceLocator implements ServiceLocatorDelegate {

}
