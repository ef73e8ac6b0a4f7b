package com.brilatix.modules.home.presenter

import com.brilatix.entities.trait.TraitEntity

internal class TraitOrderComparator : Comparator<TraitEntity> {
    override fun compare(o1: TraitEntity, o2: TraitEntity): Int {
        // compareValues places a null order before any non-null order.
        return compareValues(o1.order, o2.order)
    }
}
