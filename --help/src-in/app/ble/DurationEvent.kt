package app.ble

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode

class DurationEvent : BaseAttributes {

    constructor(id: Int, duration: Int) : super(
        Attributes.Type.DURATION,
        keyTime to id, keyCode to 0, keyCount to duration
    )

    internal constructor(id: Int, code: InternalErrorCode, duration: Int) : super(
        Attributes.Type.DURATION,
        keyTime to id, keyCode to code.name, keyCount to duration
    )

    companion object {
        private var keyTime = ""
        private var keyCode = ""
        private var keyCount = ""

        init {
            keyTime = StringDecoder.decode(keyTime, 'k', '\u0002')
            keyCode = StringDecoder.decodeShifted(keyCode, '\u00b2', '\u00b3', '\u0001')
            keyCount = StringDecoder.decode(keyCount, '\u00d7', '\u0002')
            keyTime = StringDecoder.decodeShifted("", 'k', '\u00c0', '\u0001')
            keyCode = StringDecoder.decode("", '\u0018', '\u0005')
            keyCount = StringDecoder.decode("", '\u001a', '\u0000')
        }
    }
}
