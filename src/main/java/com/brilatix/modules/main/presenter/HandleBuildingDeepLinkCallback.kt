/*
 * Runs after a credentials check for a building deep link: with credentials it loads the default
 * building and routes on it, otherwise it asks the view, if one is attached, for a
 * missing-credentials dialog.
 */
package com.brilatix.modules.main.presenter

import org.json.JSONObject
import timber.log.Timber

class HandleBuildingDeepLinkCallback(
    val presenter: MainPresenter,
    val deepLinkBuildingUuid: String,
    val deepLinkParams: JSONObject
) : (Any?) -> Unit {
    override fun invoke(hasCredentials: Any?) {
        if (hasCredentials as Boolean) {
            presenter.buildingsPublicRepository.getDefaultBuilding()
                .subscribe(
                    { buildingEntity ->
                        if (deepLinkBuildingUuid != buildingEntity.uuid) {
                            presenter.handleSelectedBuilding(deepLinkBuildingUuid, false, deepLinkParams)
                        } else {
                            presenter.handleDeeplinkAction(deepLinkParams)
                        }
                    },
                    { Timber.e(it) }
                )
        } else {
            Timber.d("No credentials for deepLinkBuildingUuid")
            presenter.view?.showMissingCredentialsDialog()
        }
    }
}
