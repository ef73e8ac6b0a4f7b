package com.brilatix.modules.splash.presenter

import com.brilatix.core.utils.extensions.insertBuildingUuid
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.homecontent.ConfigContentNameEntity
import com.brilatix.entities.homecontent.LoadHomeContentRequestEntity
import com.brilatix.entities.homecontent.config.HomeContentConfigEntity

import io.reactivex.functions.Function

/**
 * Shared mapper for the home-content and promoted-content config lookups, with classId choosing
 * the branch. Any other classId than 0 takes the promoted-content branch.
 */
class SplashPresenterContentMapper(
    private val presenter: SplashPresenter,
    private val buildingUuid: String,
    private val classId: Int,
) : Function<HomeContentConfigEntity, Any?> {
    override fun apply(configEntity: HomeContentConfigEntity): Any? =
        when(classId) {
            // If content is null or has no CONTENT_CATEGORIES entry, this yields null rather than
            // a request.
            0 ->
                configEntity.content
                    ?.find {
                        it.name == ConfigContentNameEntity.CONTENT_CATEGORIES
                    }
                    ?.let {
                        // The arguments are passed by position, so the order matches the
                        // LoadHomeContentRequestEntity constructor.
                        presenter.homeScreenContentRepository.loadHomeContent(
                            LoadHomeContentRequestEntity(
                                buildingUuid,
                                it.categories,
                                CategoryTypeEntity.AudienceContent,
                                10,
                                0,
                                it.content,
                                4,
                                0
                            )
                        )
                    }
            else ->
                configEntity.content
                    ?.find {
                        it.name == ConfigContentNameEntity.PROMOTED_CONTENT
                    }
                    ?.let {
                        // Wraps the repository flow so the result is an observable, matching the
                        // flatMapObservable caller.
                        presenter.flowToObservable {
                            // The endpoint has the building uuid inserted, and the uuid is also
                            // passed as the first element of the pair.
                            presenter.promotedContentRepository.loadPromotedContent(Pair(buildingUuid, it.endpoint.insertBuildingUuid(buildingUuid)))
                        }
                    }
        }
}
