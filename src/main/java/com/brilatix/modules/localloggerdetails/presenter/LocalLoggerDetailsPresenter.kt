/*
 * Supplies the log detail screen with entries chosen by the selected SDK name, and passes export
 * and item dialogs to helpers. The view is held only between bindView and unbindView.
 * onViewCreated requests localized strings, and once they arrive the view gets its texts and then
 * its list adapter. The stored name picks the list: a fixed status list, every stored log, or the
 * logs whose SDK name contains it.
 */
package com.brilatix.modules.localloggerdetails.presenter

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.localloggerdetails.contract.LocalLoggerDetailsContract
import com.brilatix.modules.localloggerdetails.router.LocalLoggerDetailsRouter
import com.brilatix.modules.localloggerdetails.utils.ExportLogsHelper

import java.util.Date

import javax.inject.Inject

class LocalLoggerDetailsPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider,
    private val localLoggerListener: LocalLoggerListener,
    context: Context,
    private val exportLogsHelper: ExportLogsHelper,
    private val router: LocalLoggerDetailsRouter
) : LocalLoggerDetailsContract.Presenter {

    companion object {
        private const val ACCESS_OVERVIEW = "Access Overview"
        private const val ALL_LOGS = "All logs"
    }

    private var view: LocalLoggerDetailsContract.View? = null
    private var sdkName: String? = ""

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of any other type leaves the field null, so later view calls do nothing.
        this.view = view as? LocalLoggerDetailsContract.View
    }

    override fun unbindView() {
        view = null
    }

    /**
     * The list is rebuilt at call time, so the export follows the current sdkName.
     */
    override fun exportLogs(currentActivity: FragmentActivity) =
        exportLogsHelper.exportLogs(currentActivity, localLoggerDetails())

    override fun getSdkStatuses(): MutableList<LocalLoggerDataEntity> {
            val sdkList = mutableListOf<LocalLoggerDataEntity>()
            // Each label becomes one entry with message "true", bleStatus true, an empty building
            // id and the current time, so this list always has six rows.
            val sdkType = listOf(
                "HIDSDK =",
                "ProxySDK =",
                "OpenpathSDK =",
                "DallanexSDK =",
                "StidSDK =",
                "SwiftConnectSDK =",
            )
            sdkType.forEach { sdk ->
                sdkList += LocalLoggerDataEntity(
                    sdkName = sdk,
                    message = "true",
                    buildingUuid = "",
                    bleStatus = true,
                    time = Date()
                )
            }
            return sdkList
        }

    override fun loadLocalization(keysToRequest: List<String>?) {
        // With no keys nothing is requested, so the list adapter is not set either.
        keysToRequest?.let {
            localizationProvider.getValues(it) { result ->
                view?.setLocalization(result)
                view?.setListAdapter()
            }
        }
    }

    override fun localLoggerDetails(): List<LocalLoggerDataEntity> =
        if (sdkName == ACCESS_OVERVIEW) {
            getSdkStatuses()
        } else {
            val entities = localLoggerListener.getLogs().filterNotNull()
            val objects = if (allLogs) {
                entities
            } else {
                // Case-insensitive substring match: with sdkName "hid", an entry named "HIDSDK ="
                // is kept. Entries whose sdkName is null are dropped because the comparison is
                // then not true.
                entities.filter { entity ->
                    entity.sdkName?.lowercase()?.contains(sdkName.toString().lowercase()) == true
                }
            }

            objects.sortedBy { it.time }
        }

    override fun sdkName(sdkName: String?) {
        this.sdkName = sdkName
        // The export helper keeps its own copy of the name, so it is updated here together with
        // the presenter's.
        exportLogsHelper.sdkName = sdkName
    }

    val allLogs: Boolean
        get() = sdkName == ALL_LOGS

    override fun showItemInfoDialog(title: String?, data: LocalLoggerDataEntity?) {
        router.showItemInfoDialog(title,data)
    }
}
