package app.ble

import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.Reader

data class OpeningRequest(
    val credential: OpeningCredential,
    val triggerAction: OpeningTriggerAction,
    val reader: Reader,
)
