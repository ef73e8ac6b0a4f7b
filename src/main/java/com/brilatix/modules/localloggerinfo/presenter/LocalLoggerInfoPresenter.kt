/*
 * Holds the log entry and SDK name for the local-logger info sheet, and turns user actions into
 * calls on ExportLogsHelper: copying the entry's text to the clipboard, or exporting it through
 * the activity. Call bindView before onViewCreated. The localization keys come from the bound
 * view, and the strings that come back through the provider callback go to that same view.
 */
package com.brilatix.modules.localloggerinfo.presenter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.localloggerdetails.utils.ExportLogsHelper
import com.brilatix.modules.localloggerinfo.contract.LocalLoggerInfoContract
import javax.inject.Inject

class LocalLoggerInfoPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider,
    private val exportLogsHelper: ExportLogsHelper
) : LocalLoggerInfoContract.Presenter {

    private var view: LocalLoggerInfoContract.View? = null
    private var entity: LocalLoggerDataEntity? = null
    /**
     * Starts as an empty string, not null, until setSdkName or sdkName replaces it. Either one may
     * store null.
     */
    private var sdkName: String? = ""

    override fun getSdkName(): String? {
        return sdkName
    }

    override fun setSdkName(sdkName: String?) {
        this.sdkName = sdkName
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
    }

    override fun copyLogsToClipboard(currentActivity: FragmentActivity) {
        // Formats only the single stored entity. ExportLogsHelper turns it into the plain text
        // placed on the clipboard.
        val listOfLogs = exportLogsHelper.listOfLogs(listOf(getEntity()))
        val clipboard =
            currentActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("local logger logs", listOfLogs)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(currentActivity, "Logs copied to clipboard", Toast.LENGTH_LONG).show()
    }

    override fun exportLogs(currentActivity: FragmentActivity) {
        // listOfNotNull makes an unset entity export an empty list rather than a list holding
        // null.
        exportLogsHelper.exportLogs(currentActivity, listOfNotNull(getEntity()))
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // If the view does not implement the contract View, this field stays null and later view
        // callbacks are skipped.
        this.view = view as? LocalLoggerInfoContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun sdkName(sdkName: String?) {
        setSdkName(sdkName)
        // Keeps the helper's sdkName in step with this presenter's, so exports carry the same name
        // that getSdkName returns.
        exportLogsHelper.sdkName = sdkName
    }

    override fun setEntity(entity: LocalLoggerDataEntity?) {
        this.entity = entity
    }

    override fun getEntity(): LocalLoggerDataEntity? {
        return entity
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        // A null key list skips the request. The callback writes to whatever view is bound when it
        // runs, and does nothing if none is bound.
        localizationKeys?.let {
            localizationProvider.getValues(it) { strings ->
                view?.setLocalization(strings)
            }
        }
    }

    companion object
}
