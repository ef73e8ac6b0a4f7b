package app.ble

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode

class AttemptEvent : BaseAttributes {

    constructor(attemptCount: Int) : super(
        Attributes.Type.ATTEMPT, keyAttempt to attemptCount, keyCode to 0
    )

    internal constructor(attemptCount: Int, code: InternalErrorCode) : super(
        Attributes.Type.ATTEMPT, keyAttempt to attemptCount, keyCode to code.name
    )

    companion object {
        private var keyAttempt = ""
        private var keyCode = ""

        init {
            keyAttempt = StringDecoder.decode(keyAttempt, '\u00e8', '\u0005')
            keyCode = StringDecoder.decode(keyCode, '\u00a0', '\u0001')
            keyAttempt = StringDecoder.decode("", 'C', '\u0001')
            keyCode = StringDecoder.decodeShifted("", 'C', 'U', '\u0001')
        }
    }
}
