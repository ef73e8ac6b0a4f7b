package com.ixtarex.stidcontroller

import com.brilatix.macmanager.entities.MACResponse
import com.ixtarex.stidcontroller.entities.StidStatusCode
import com.evrivo.developmentkit.OnVcardOnlineEvent
import io.reactivex.SingleEmitter

/**
 * Bridges SDK vcard callbacks to a Single; only a finished download ends the emitter (with an
 * error when the download failed), so no other callback ends the stream.
 */
class StidControllerVcardListener(private val controller: StidController,
                                  private val emitter: SingleEmitter<List<MACResponse>>
) : OnVcardOnlineEvent {

    override fun onUUIDReceived(body: Int, uuid: String?, serverName: String?, cardUpdate: Boolean) {
        controller.logStidEvent("Card UUID is received")
    }

    override fun onVcardVerificationStart() {
        controller.logStidEvent("Card verification has been started")
    }

    override fun onVCardVerificationEnded(status: Int) {
        controller.logStidEvent("Card verification has been ended")
    }

    override fun onVcardDownloadStart() {
        controller.logStidEvent("Downloading Card")
    }

    /**
     * Logs success for every status, including error codes; the actual code is only reported
     * through readAndLogVcardDownloadEvent.
     */
    override fun onVcardDownloadEnd(status: Int) {
        controller.logStidEvent("Card Downloaded Successfully")
        // StidStatusCode.from throws for a status not in the enum, such as the kit's -2 and -3 for
        // other finished downloads; such a status is only logged, and the card list still follows.
        try {
            controller.readAndLogVcardDownloadEvent(StidStatusCode.from(status))
        } catch (e: NoSuchElementException) {
            controller.logStidEvent("Download Status $status")
        }
        // The kit reports a finished download with a negative status and a failure with a positive one.
        if (status > 0) {
            emitter.onError(IllegalStateException("Card download failed with status $status"))
            return
        }
        // Card list comes from a fresh scan after the download, not from the download result.
        emitter.onSuccess(controller.startScanAndGetCardsList())
    }

    override fun onVcardsRevoked() {
        controller.logStidEvent("Card is revoked")
    }
}
