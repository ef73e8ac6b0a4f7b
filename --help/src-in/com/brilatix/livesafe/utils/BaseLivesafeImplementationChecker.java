package com.brilatix.livesafe.utils;

/**
 * Lets callers branch on whether a working integration is present.
 */
public abstract class BaseLivesafeImplementationChecker {
    public abstract boolean isOperationalImplementation();
}
