package com.instabug.library.internal.cleanup.file;

import java.util.Comparator;

/**
 * A comparator to sort files from oldest to newest based on their age
 */
public class SizeComparator implements Comparator<CacheFile> {

    @Override
    public int compare(CacheFile a, CacheFile b) {
        // Ages are compared in reverse, so the file with the larger age comes first.
        return Double.compare(b.getAgeMillis(), a.getAgeMillis());
    }
}
