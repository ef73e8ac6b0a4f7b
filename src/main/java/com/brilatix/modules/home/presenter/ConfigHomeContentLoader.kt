/*
 * Turns a home-content config into a content load. It picks the categories entry from the config
 * and builds a repository request for audience content from that entry, the stored building uuid
 * and the paging values. As an RxJava Function it can sit in a reactive chain and receive the
 * config as its input.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.homecontent.ConfigContentNameEntity
import com.brilatix.entities.homecontent.LoadHomeContentRequestEntity
import com.brilatix.entities.homecontent.config.ConfigContentEntity
import com.brilatix.entities.homecontent.config.HomeContentConfigEntity

import io.reactivex.Single
import io.reactivex.functions.Function

class ConfigHomeContentLoader(private final val presenter: HomePresenter, private final val buildingUuid: String, private final val categoriesLimit: Int?, private final val categoriesOffset: Int?, private final val contentLimit: Int?, private final val contentOffset: Int?) : Function<Any, Any?> {
    override fun apply(value: Any): Any? {
        // Any input that is not a HomeContentConfigEntity throws ClassCastException.
        val config = value as HomeContentConfigEntity;

        // find returns the first entry named CONTENT_CATEGORIES, so any later entry with that name
        // is ignored.
        val filteredCategories = config.content?.find(
            { it: ConfigContentEntity -> it.name == ConfigContentNameEntity.CONTENT_CATEGORIES })
        // A null content list or one with no categories entry gives an empty list, and no
        // repository request is made.
        if (filteredCategories == null) {
            return Single.just(emptyList<CategoryDataEntity>());
        } else {
            val repository =
                (this.presenter.homeScreenContentRepository);

            // Categories and content ids come from the matched config entry, limits and offsets
            // from the constructor, and the category type is always AudienceContent.
            val request: LoadHomeContentRequestEntity =
                (LoadHomeContentRequestEntity(
                    this.buildingUuid,
                    filteredCategories.categories,
                    CategoryTypeEntity.AudienceContent,
                    this.categoriesLimit,
                    this.categoriesOffset,
                    filteredCategories.content,
                    this.contentLimit,
                    this.contentOffset
                ));
            return repository.loadHomeContent(
                request
            );
        }
    }
}
