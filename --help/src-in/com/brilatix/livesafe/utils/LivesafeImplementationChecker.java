package com.brilatix.livesafe.utils;

/**
 * This implementation always reports that it is not operational.
 */
public final class LivesafeImplementationChecker extends BaseLivesafeImplementationChecker {
    @Override
    public boolean isOperationalImplementation() {
        return false;
    }
}
