/*
 * Supplies the payment web page with its request parameters, shows an offline page when loading
 * fails without a connection, and sends cards posted by the page to the payments repository. It
 * does this by overriding hooks of BaseWebViewPresenter, and reads the language choice from the
 * same SharedPreferences instance it passes to that base class.
 */
package com.brilatix.modules.webview.payment.presenter

import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.data.payments.entities.PaymentCardScript
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.modules.main.view.MainFragmentFollowUpAction
import com.brilatix.modules.webview.payment.contract.PaymentWebViewContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import java.util.Locale
import timber.log.Timber
import javax.inject.Inject

class PaymentWebViewPresenter @Inject constructor(
    private val context: Context,
    private val paymentsRepository: PaymentsRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences
) : BaseWebViewPresenter(context, sharedPreferences), PaymentWebViewContract.Presenter {

    /**
     * authToken and appBrand are always set. buildingUuid and apiUrl are added only when they are
     * non-null, so those keys are left out rather than left empty.
     */
    override fun getParametersMap(webViewActionUrl: String?): Map<String, String> {
        val parameters = mutableMapOf<String, String>()
        parameters["authToken"] = tokenProvider.token
        parameters["appBrand"] = "state75"
        val buildingUuid = buildingsPublicRepository.blockingDefaultBuildingUuid
        buildingUuid?.let { parameters["buildingUuid"] = it }
        // The language code saved in preferences wins. Only when none is saved does the device
        // default tag, such as "en-US", become the locale.
        val locale = sharedPreferences.getSelectedLanguage()?.languageCode
            ?: Locale.getDefault().toLanguageTag()
        parameters["locale"] = locale
        webViewActionUrl?.let { parameters["apiUrl"] = it }

        return parameters
    }

    override fun onReceivedErrorAction(
        webView: WebView?,
        url: String,
        defaultImplementation: () -> Unit
    ) {
        // Offline, the default error handling is skipped. The page is replaced by inline HTML from
        // a string resource formatted with the failing url twice, and the loading indicator is
        // hidden on this branch.
        if (!context.hasConnection()) {
            webView?.loadDataWithBaseURL(
                /* baseUrl = */ null,
                /* data = */ Sydalio.getStringNoDefaultValue(context, R.string.webview_no_connection, url, url),
                /* mimeType = */ "text/html",
                /* encoding = */ "UTF-8",
                /* historyUrl = */ null
            )

            view?.hideLoading()
        } else {
            // With a connection, the caller's fallback handles the error instead.
            defaultImplementation.invoke()
        }
    }

    /**
     * The script payload is converted to an add-card entity before it is sent.
     */
    override fun savePaymentCard(card: PaymentCardScript) {
        // A saved card closes the web view; a failure is only logged.
        paymentsRepository
            .addPaymentCard(card.toPaymentAddCardEntity())
            .subscribe(MainFragmentFollowUpAction(this), { Timber.e(it) })
    }
}
