package com.brilatix.mobileaccess.modules.bottomsheetdialog.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.modules.bottomsheetdialog.contract.DialogBottomSheetContract
import javax.inject.Inject

class DialogBottomSheetPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider
) : DialogBottomSheetContract.Presenter {

    private var view: DialogBottomSheetContract.View? = null

    override fun <ViewType: BaseView> bindView(view: ViewType) {
        // A view that does not implement DialogBottomSheetContract.View is stored as null, so
        // later localization results are silently dropped.
        this.view = view as? DialogBottomSheetContract.View
    }

    override fun unbindView() {
        // Unimplemented
    }

    override fun loadLocalization(remoteKeys: List<String>?) {
        // With null keys nothing is requested and the view keeps its layout text.
        remoteKeys?.let {
            localizationProvider.getValues(it) { map ->
                view?.setLocalization(map)
            }
        }
    }

    override fun onViewCreated() {
        // Localization is only loaded if bindView ran first; otherwise the keys are null and
        // nothing is fetched.
        this.loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
        // Unimplemented
    }
}
