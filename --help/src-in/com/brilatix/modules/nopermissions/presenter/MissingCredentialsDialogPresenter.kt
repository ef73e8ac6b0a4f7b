package com.brilatix.modules.nopermissions.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.nopermissions.contract.MissingCredentialsDialogContract
import javax.inject.Inject

class MissingCredentialsDialogPresenter @Inject constructor(
  private val router: MissingCredentialsDialogContract.Router,
  private val localizationProvider: LocalizedStringsProvider
) : MissingCredentialsDialogContract.Presenter {

  private var view: MissingCredentialsDialogContract.View? = null

  override fun goBack() {
    router.goBack()
  }

  override fun onViewCreated() {
    // If bindView has not run yet, view is null, keys are null and no localization is requested.
    loadLocalization(view?.localizationKeys)
  }

  override fun onViewDestroyed() {
    // no-op
  }

  override fun <ViewType : BaseView> bindView(view: ViewType) {
    // Throws ClassCastException if the view does not implement
    // MissingCredentialsDialogContract.View.
    this.view = view as MissingCredentialsDialogContract.View
  }

  override fun unbindView() {
    this.view = null
  }

  override fun loadLocalization(keys: List<String>?) {
    keys?.let {
      localizationProvider.getValues(keys) {
        // The callback may run after unbindView. Then view is null and the text is not set.
        view?.setLocalization(it)
      }
    }
  }
}
