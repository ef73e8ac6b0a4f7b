package com.evrivo.developmentkit;

public final class SumOffsetIndex {
    /**
     * Offsets base by a value derived from a fresh randomByte draw.
     */
    public static int compute(int base) {
        return base + SeedRunnable.sumSeriesOffset(SeedRunnable.randomByte());
    }
}
