/*
 * Wraps a presenter call in an RxJava Function: each upstream building value is turned into
 * HomePresenter.loadHomeContent's result, using the stored paging values.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.core.entities.building.BuildingEntity

import io.reactivex.functions.Function

class BuildingHomeContentLoader(private final val presenter: HomePresenter, private final val categoriesLimit: Int?, private final val categoriesOffset: Int?, private final val contentLimit: Int?, private final val contentOffset: Int?) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        // Any input that is not a BuildingEntity throws ClassCastException here.
        val building = value as BuildingEntity;

        return presenter.loadHomeContent(building.uuid?:"",categoriesLimit,categoriesOffset,contentLimit,contentOffset);
    }
}
