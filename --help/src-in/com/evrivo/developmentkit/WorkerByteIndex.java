package com.evrivo.developmentkit;

public final class WorkerByteIndex {
    /**
     * Adds WorkerTask.computeByte of a fresh randomByte to base.
     */
    public static int compute(int base) {
        return base + WorkerTask.computeByte(SeedRunnable.randomByte());
    }
}
