package com.norvevik.mobileaccesscore;

/**
 * Implements ServiceHook with no members of its own.
 */
public class DefaultServiceListener implements ServiceHook {
}
