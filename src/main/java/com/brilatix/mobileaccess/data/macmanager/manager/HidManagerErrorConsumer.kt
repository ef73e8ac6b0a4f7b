/*
 * Handles errors from HID card setup streams. It re-enables the activate-card button so the user
 * can retry, logs the throwable and reports its message through the manager. classId selects which
 * setup step failed.
 */
package com.brilatix.mobileaccess.data.macmanager.manager

import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import io.reactivex.functions.Consumer
import timber.log.Timber

class HidManagerErrorConsumer(private val view: MobileAccessParentContract.View?, private val manager: HidManager, private val classId: Int) : Consumer<Any> {
    override fun accept(t: Any) {
        when(classId) {
            // Ids 0 and 1 also show the error dialog wired to the contact-us listener; any other
            // id only re-enables the button.
            0 -> {
                view?.setActivateCardButtonEnabled(true)
                view?.showDialogErrorOnGetCardsStatus(manager.contactUsFlowListener)
                Timber.e(t as Throwable, "Unable to submit setup code")
                // The cast requires t to be a Throwable; a null message is sent as the text
                // "null".
                manager.sendEvent(t.message.toString(), t)
            }
            1 -> {
                view?.showDialogErrorOnGetCardsStatus(manager.contactUsFlowListener)
                view?.setActivateCardButtonEnabled(true)
                Timber.e(t as Throwable, "unable to setup device")
                manager.sendEvent(t.message.toString(), t)
            }
            else -> {
                Timber.e(t as Throwable, "Unable to mark device as setup")
                view?.setActivateCardButtonEnabled(true)
                manager.sendEvent(t.message.toString(), t)
            }
        }
    }
}
