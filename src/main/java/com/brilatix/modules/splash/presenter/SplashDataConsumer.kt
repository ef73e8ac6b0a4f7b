/*
 * An RxJava Consumer shared by the splash and view-all presenters, with target and flag cast
 * inside each branch. The secondary constructors fix the argument order, and the view-all
 * constructor always selects type 2. A type paired with the wrong target fails with
 * ClassCastException in accept, not at construction.
 */
package com.brilatix.modules.splash.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.livesafe.utils.LivesafeImplementationChecker
import com.brilatix.modules.home.presenter.TraitOrderComparator
import com.brilatix.modules.viewall.presenter.ViewAllModulesPresenter

import com.dallanex.kastlecontroller.DallanexSdkPredicate

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * type selects the behaviour: 0 logs a GIF error and finishes start, 1 applies segment data, 2
 * filters the module list. target and flag must match the types cast in that branch.
 */
class SplashDataConsumer(private val type: Int, private val target: Any, private val flag: Any) : Consumer<Any> {

    /**
     * The argument order differs from the primary constructor: the presenter becomes target and
     * the Boolean becomes flag.
     */
    constructor(presenter: SplashPresenter, shouldInitializeLaunchDarkly: Boolean, type: Int) : this(type, presenter, shouldInitializeLaunchDarkly)

    constructor(presenter: ViewAllModulesPresenter, shouldFetch: Boolean) : this(2, presenter, shouldFetch)

    override fun accept(value: Any) {
        when (type) {
            0 -> {
                Timber.e(value as Throwable, "Unable to load GIF as custom logo")
                (target as SplashPresenter).view?.onStartLoaded(flag as Boolean)
            }
            1 -> {
                val segmentData = value as SplashPresenter.SegmentData
                val presenter = target as SplashPresenter
                // The enriched data replaces whatever segment data the presenter held before
                // analytics initialisation starts.
                presenter.currentSegmentData = segmentData

                presenter.initLaunchDarklyAndSegmentAnalytics(
                    segmentData.userInfoEntity,
                    segmentData.defaultBuildingEntity,
                    segmentData.payments,
                    segmentData.buildings,
                    segmentData.companyName,
                    SegmentDataStartLoadedCallback(presenter, flag as Boolean)
                )
            }
            2 -> {
                // A Resource with null data leaves the view untouched.
                var modules = (value as Resource<List<TraitEntity>>).data

                if (modules != null) {
                    val presenter = target as ViewAllModulesPresenter
                    // Sorting yields a new mutable list, so the removals below do not touch the
                    // Resource's own list.
                    modules = modules.sortedWith(TraitOrderComparator()).toMutableList()

                    // A missing preference defaults to 0, which removes the mobile access modules.
                    if (presenter.sharedPreferences.getInt("macImplementationEnabled", 0) == 0) {
                        modules.removeIf(DallanexSdkPredicate.mobileAccessFilter)
                    }

                    if (!LivesafeImplementationChecker().isOperationalImplementation()) {
                        modules.removeIf(DallanexSdkPredicate.livesafeRouteFilter)
                    }

                    presenter.view?.setList(modules, flag as Boolean)
                }
            }
        }
    }
}
