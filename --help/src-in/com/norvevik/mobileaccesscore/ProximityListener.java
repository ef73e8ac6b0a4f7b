package com.norvevik.mobileaccesscore;

/**
 * Marker interface with no methods.
 */
public interface ProximityListener {
}
