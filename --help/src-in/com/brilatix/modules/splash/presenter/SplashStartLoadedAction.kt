package com.brilatix.modules.splash.presenter

import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment

import io.reactivex.functions.Action

/**
 * Runs the "start loaded" step for either a splash presenter or a card fragment; the constructor
 * picked fixes which branch run takes.
 */
class SplashStartLoadedAction: Action {

    // Either a SplashPresenter or a DallanexCardFragment
    private val target: Any
    private val shouldShowTerms: Boolean

    constructor(presenter: SplashPresenter, shouldShowTerms: Boolean) {
        target = presenter
        this.shouldShowTerms = shouldShowTerms
    }

    constructor(fragment: DallanexCardFragment, shouldShowTerms: Boolean) {
        target = fragment
        this.shouldShowTerms = shouldShowTerms
    }

    override fun run() {
        when (target) {
            is SplashPresenter -> target.view?.onStartLoaded(shouldShowTerms)
            is DallanexCardFragment -> target.binding.apply {
                permissionsView.setVisible(false)
                dallanexCardList.setVisible(false)
                remoteCardList.setVisible(false)
                cardActionGroup.setVisible(shouldShowTerms)

                target.hideLoading()
            }
        }
    }
}
