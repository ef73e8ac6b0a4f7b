package com.norvevik.mobileaccesscore;

/**
 * Marker type for service listeners such as DefaultServiceListener; it declares no members.
 */
public interface ServiceHook {
}
