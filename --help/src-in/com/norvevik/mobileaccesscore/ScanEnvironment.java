package com.norvevik.mobileaccesscore;

/**
 * Marker type that the scanner casts to the reader manager to query Bluetooth and permission
 * state.
 */
public interface ScanEnvironment {
}
