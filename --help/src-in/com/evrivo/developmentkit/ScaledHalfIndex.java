package com.evrivo.developmentkit;

public final class ScaledHalfIndex {
    /**
     * Adds SeedRunnable.scaledHalf of scale and a fresh draw to base.
     */
    public static int compute(int scale, int base) {
        return base + SeedRunnable.scaledHalf(scale, SeedRunnable.randomByte());
    }
}
