package com.brilatix.modules.splash.contract

import android.graphics.Bitmap
import android.os.Bundle

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity

import io.reactivex.Completable

interface SplashContract {

    interface View : BaseView {
        /**
         * Returns null rather than false when the view can't supply the flag, so callers must
         * treat null as a distinct case.
         */
        fun getSsoSignInFlag() : Boolean?
        fun setDefaultThemeWithBuilding(theme: ThemeEntity?, buildingId: Int)
        /**
         * The annotation only matters to Java callers; from Kotlin nothing forces
         * IllegalAccessException to be caught.
         */
        @Throws(IllegalAccessException::class)
        fun initLaunchDarklyAndSegmentAnalytics(userEntity: UserInfoEntity?,
                                                currentBuilding: BuildingEntity?,
                                                paymentCards: List<PaymentCardEntity>?,
                                                buildings: List<BuildingEntity>?,
                                                segmentToken: String?,
                                                onIdentifyCompleted: () -> Unit)

        fun onStartLoaded(result: Boolean)
        /**
         * Returns a Completable so the caller can wait for the logo animation to finish before
         * moving on.
         */
        fun getLogoAnimationCompletable(animatedText: String, animate: Boolean, hasDelay: Boolean): Completable
        fun animateBottomLogo(duration: Long, sharedViews: Map<android.view.View, String>, sharedElements: Bundle)
        fun showConnectionErrorPopup()
    }

    interface Presenter : BasePresenter {
        fun onStartLoaded(result: Boolean)
        /**
         * Kotlin interfaces allow default argument values, but implementations can't redeclare
         * them, so callers get a null bitmap and an empty shared-view map unless they pass their
         * own.
         */
        fun loadContent(bitmap: Bitmap ?= null, sharedViews: Map<android.view.View, String> = mapOf(), segmentToken: String?, isUserAuthorized: Boolean, isReturning: Boolean, data: PreloadedHomeData?)
        fun onContentLoaded(sharedViews: Map<android.view.View, String>, sharedElements: Bundle)
        fun loadBackgroundImage(data: PreloadedHomeData?)
        fun startLoadInfoForSegmentAnalytics(isUserAuthorized: Boolean, isReturning: Boolean, segmentToken: String?, data: PreloadedHomeData?)
        fun checkCanHideDefaultSplashImage(loadedBitmapExists: Boolean, onHide: (Boolean) -> Unit)
        fun handleAnimationEnd(sharedViews: Map<android.view.View, String>, sharedElements: Bundle)
    }

    interface Router : BaseRouter {
        fun openAuthorization()
        fun openSsoSignIn()
        fun openMain(sharedViews: Map<android.view.View, String>, sharedElements: Bundle)
        /**
         * Null width or height passes no logo size, leaving the entered screen to use its own.
         */
        fun openEnterCode(logoWidth: Int? = null, logoHeight: Int? = null)
        fun openUpdateBlocker()
        fun openMaintenance()
    }
}
