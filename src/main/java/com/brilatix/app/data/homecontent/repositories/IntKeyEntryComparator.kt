package com.brilatix.app.data.homecontent.repositories

/**
 * Orders map entries by ascending Int key, using compareValues.
 */
class IntKeyEntryComparator<T> : Comparator<Map.Entry<Int, *>> {
    override fun compare(a: Map.Entry<Int, *>, b :Map.Entry<Int, *>): Int = compareValues(a.key, b.key)
}
