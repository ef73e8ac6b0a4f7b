/*
 * Supplies a new empty mutable category map on every call, so callers never share one.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.entities.homecontent.CategoryDataEntity

import java.util.concurrent.Callable

object CategoryMapSupplier : Callable<Any?>{
    override fun call(): MutableMap<String, CategoryDataEntity> {
        return mutableMapOf()
    }

}
