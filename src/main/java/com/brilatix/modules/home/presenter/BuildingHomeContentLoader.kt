package com.brilatix.modules.home.presenter

import com.brilatix.core.entities.building.BuildingEntity

import io.reactivex.functions.Function

/**
 * Maps each emitted building to a home-content load for it; a null uuid is sent as an empty
 * string, and the four paging values pass through as captured, nulls included.
 */
class BuildingHomeContentLoader(private final val presenter: HomePresenter, private final val categoriesSortingIndex: Int?, private final val pageStartIndex: Int?, private final val maxPageSize: Int?, private final val categoriesPageSize: Int?) : Function<Any, Any> {
    override fun apply(p0: Any): Any {
        val p0Casted = p0 as BuildingEntity;

        val parameter1_HomePresenter: HomePresenter = this.presenter;

        val parameter2_String: String? = p0Casted.uuid;

        val parameter3_Int: Int? = this.categoriesSortingIndex;

        val parameter4_Int: Int? = this.pageStartIndex;

        val parameter5_Int: Int? = this.maxPageSize;

        val parameter6_Int: Int? = this.categoriesPageSize;

        return parameter1_HomePresenter.loadHomeContent(parameter2_String?:"",parameter3_Int,parameter4_Int,parameter5_Int,parameter6_Int);
    }
}
