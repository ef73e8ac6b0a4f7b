package com.brilatix.modules.locallogger.presenter

import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.locallogger.contract.LocalLoggerContract
import javax.inject.Inject

class LocalLoggerPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider,
    private val localLoggerListener: LocalLoggerListener
) : LocalLoggerContract.Presenter {

    private var view: LocalLoggerContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement LocalLoggerContract.View leaves the reference null, so
        // every later view call becomes a no-op.
        this.view = view as? LocalLoggerContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {

    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The list adapter is only set up once localized strings arrive, and nothing happens
            // when the view supplies no keys.
            localizationProvider.getValues(it) { localization ->
                view?.setLocalization(localization)
                view?.setListAdapter()
            }
        }
    }
}
