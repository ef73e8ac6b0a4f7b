/*
 * Sorts category entities ascending by displayOrder; compareValues places a null value before any
 * non-null one.
 */
package com.brilatix.orderahead.modules.mainmenu.presenter

import com.brilatix.orderahead.entities.category.CategoryEntity

import java.util.Comparator

import kotlin.comparisons.compareValues

class CategoryDisplayOrderComparator<T> : Comparator<CategoryEntity> {

    override fun compare(o1: CategoryEntity, o2: CategoryEntity): Int = compareValues(o1.displayOrder, o2.displayOrder)
}
