/*
 * Bridges JavaScript calls from a mini-app web page to MiniAppWebSDK and answers by running script
 * in the web view. Each handle method on MiniappSdkJSCallback either reads the SDK directly or
 * subscribes to its result. It then builds an immediately invoked function that dispatches a
 * CustomEvent named hqoSdkEvents on window, carrying an event name and the result as data. The web
 * view is never held: each script is delivered through send or the same post-then-evaluate
 * pattern, looking it up through webViewResolver. The page must listen for hqoSdkEvents and switch
 * on detail.event to match each answer to its request.
 */
package com.brilatix.modules.webview.combined.webinterface

import android.content.Context
import android.webkit.WebView

import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK
import com.brilatix.core.modules.miniappsdkjscallback.MiniappSdkJSCallback
import com.brilatix.core.utils.extensions.escapeJs
import com.brilatix.modules.main.view.MainFragmentErrorConsumer

class MiniappSdkWrapper(
    context: Context,
    private val miniAppWebSDK: MiniAppWebSDK,
    internal val webViewResolver: () -> WebView?,
) : MiniappSdkJSCallback {

    // Runs the script on the web view's thread, resolving the web view again when it executes
    private fun send(script: String) {
        // If no web view is available at call time the script is dropped. The second lookup inside
        // post covers a view that was swapped before the runnable ran, and a null result there
        // also drops the script.
        webViewResolver()?.run {
            post {
                webViewResolver()?.evaluateJavascript(script, null)
            }
        }
    }

    override fun handleInit(appUuid: String) {
        // Only this handler routes SDK errors to MainFragmentErrorConsumer.miniappSdkWrapperError.
        // The other subscriptions below pass an empty error handler, so a failure there sends no
        // event to the page.
        miniAppWebSDK.init(appUuid)
            .subscribe(
                {
                    // String.format places the result between the single quotes of the data field;
                    // for a result of abc the page receives detail with event initResponse and
                    // data 'abc'.
                    send("(function() { var initEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'initResponse','data': '%s'}});window.dispatchEvent(initEvent); })();".format(it))
                },
                MainFragmentErrorConsumer.miniappSdkWrapperError
            )
    }


    override fun handleGetJwt() {
        // getJWTToken is read on the calling thread and the event is sent at once, with no
        // subscription involved.
        send("(function() { var jwtEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getJWTResponse','data': '%s'}});window.dispatchEvent(jwtEvent); })();".format(miniAppWebSDK.getJWTToken()))
    }


    override fun handleGetUser() {
        miniAppWebSDK.getUser()
            .subscribe(
                {
                    // escapeJs runs before formatting so the value can sit inside the
                    // single-quoted data string. The building, buildings, host info and storage
                    // answers do the same.
                    send("(function() { var userEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getUserResponse','data': '%s'}});window.dispatchEvent(userEvent); })();".format(escapeJs(it)))
                },
                { }
            )
    }

    override fun handleGetCurrentBuilding() {
        miniAppWebSDK.getCurrentBuilding()
            .subscribe(
                {
                    send("(function() { var buildingEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getBuildingResponse','data': '%s'}});window.dispatchEvent(buildingEvent); })();".format(escapeJs(it)))
                },
                { }
            )
    }

    override fun handleGetBuildings() {
        miniAppWebSDK.getBuildings()
            .subscribe(
                {
                    send("(function() { var buildingsEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getBuildingsResponse','data': '%s'}});window.dispatchEvent(buildingsEvent); })();".format(escapeJs(it)))
                },
                { }
            )
    }

    override fun handleGetPaymentMethods() {
        miniAppWebSDK.getPaymentMethods()
            .subscribe(
                {
                    send("(function() { var paymentMethodsEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getPaymentMethodsResponse','data': '%s'}});window.dispatchEvent(paymentMethodsEvent); })();".format(it))
                },
                { }
            )
    }

    override fun handleTokenizePaymentCard(cardId: Long, billingRuleId: Long) {
        miniAppWebSDK.tokenizePaymentCard(cardId, billingRuleId)
            .subscribe(
                {
                    send("(function() { var tokenizeCardEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'tokenizeCardResponse','data': '%s'}});window.dispatchEvent(tokenizeCardEvent); })();".format(it))
                },
                { }
            )
    }

    override fun handleGetHostInfo() {
        miniAppWebSDK.getHostInfo()
            .subscribe(
                {
                    send("(function() { var getHostInfoEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getHostInfoResponse','data': '%s'}});window.dispatchEvent(getHostInfoEvent); })();".format(escapeJs(it)))
                },
                { }
            )
    }

    override fun handleSetStorage(key: String?, value: String?) {
        // Key and value are passed to the SDK as received, nulls included.
        miniAppWebSDK.setStorageObject(key, value)
            .subscribe(
                {
                    // The result of storing is not sent back to the web page
                },
                { }
            )
    }

    /**
     * The key may be null and is passed on unchanged; the answer arrives as getStorageResponse.
     */
    override fun handleGetStorage(key: String?) {
        miniAppWebSDK.getStorageObject(key)
            .subscribe(
                {
                    send("(function() { var getStorageEvent = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'getStorageResponse','data': '%s'}});window.dispatchEvent(getStorageEvent); })();".format(escapeJs(it)))
                },
                { }
            )
    }

    override fun handleShowHeader() {
        // Unlike the other events, data here is an object literal with a visible flag rather than
        // a quoted string, and no SDK call is made.
        val event = "(function() { var showHeaderResponse = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'showHeaderResponse','data': { 'visible': true }}});window.dispatchEvent(showHeaderResponse); })();"
        // Uses the same two lookups as send, so a missing web view at either point drops the
        // event.
        webViewResolver()?.run {
            post {
                webViewResolver()?.evaluateJavascript(event, null)
            }
        }
    }

    override fun handleHideHeader() {
        // Mirrors handleShowHeader with visible set to false and the event name
        // hideHeaderResponse.
        val event = "(function() { var hideHeaderResponse = new CustomEvent('hqoSdkEvents', {'detail': {'event': 'hideHeaderResponse','data': { 'visible': false }}});window.dispatchEvent(hideHeaderResponse); })();"
        webViewResolver()?.run {
            post {
                webViewResolver()?.evaluateJavascript(event, null)
            }
        }
    }
}
