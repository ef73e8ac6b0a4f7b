package com.norvevik.mobileaccesscore;

/**
 * Marks the helpers that the foreground service keeps and calls back (location, foreground state).
 */
public interface ServiceCallback {
}
