package com.brilatix.modules.splash.presenter

import androidx.core.content.ContextCompat

import com.brilatix.R
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.theme.ThemeEntity

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * Takes either a theme resource or an error; any other value, or a non-success resource, is
 * ignored.
 */
class SplashThemeOrErrorConsumer(private val presenter: SplashPresenter) : Consumer<Any> {
    override fun accept(applicationToken: Any) {
        when (applicationToken) {
            is Resource<*> -> if (applicationToken.status == Status.SUCCESS) {
                val loaderColor = ContextCompat.getColor(presenter.context, R.color.white)
                presenter.view?.setDefaultThemeWithBuilding(applicationToken.data as ThemeEntity?, loaderColor)
            }
            is Throwable -> {
                Timber.e(applicationToken, "Unable to clear databases")
                presenter.router.openAuthorization()
            }
        }
    }
}
