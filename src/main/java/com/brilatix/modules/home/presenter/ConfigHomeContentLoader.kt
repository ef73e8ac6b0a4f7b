package com.brilatix.modules.home.presenter

import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.homecontent.ConfigContentNameEntity
import com.brilatix.entities.homecontent.LoadHomeContentRequestEntity
import com.brilatix.entities.homecontent.config.ConfigContentEntity
import com.brilatix.entities.homecontent.config.HomeContentConfigEntity

import io.reactivex.functions.Function

class ConfigHomeContentLoader(private final val presenter: HomePresenter, private final val buildingUuid: String, private final val categoriesSortingIndex: Int?, private final val pageStartIndex: Int?, private final val maxPageSize: Int?, private final val categoriesPageSize: Int?) : Function<Any, Any?> {
    override fun apply(p0: Any): Any? {
        val p0Casted = p0 as HomeContentConfigEntity;

        // Only the first entry named CONTENT_CATEGORIES is used; later entries with the same name
        // are ignored.
        val filteredCategories = p0Casted.content?.find(
            { it: ConfigContentEntity -> it.name == ConfigContentNameEntity.CONTENT_CATEGORIES })
        // A null content list or one with no categories entry gives null, and no repository
        // request is made.
        if (filteredCategories == null) {
            return null;
        } else {
            val parameter1_HomeContentRepository =
                (this.presenter.homeScreenContentRepository);

            // Categories and content both come from the matched entry, the type is always
            // AudienceContent, and the paging values are passed through as captured.
            val parameter2_LoadHomeContentRequestEntity: LoadHomeContentRequestEntity =
                (LoadHomeContentRequestEntity(
                    this.buildingUuid,
                    filteredCategories.categories,
                    CategoryTypeEntity.AudienceContent,
                    this.categoriesSortingIndex,
                    this.pageStartIndex,
                    filteredCategories.content,
                    this.maxPageSize,
                    this.categoriesPageSize
                ));
            return parameter1_HomeContentRepository.loadHomeContent(
                parameter2_LoadHomeContentRequestEntity
            );
        }
    }
}
