package app.ble

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode

class CountEvent : BaseAttributes {

    constructor(count: Int) : super(
        Attributes.Type.COUNT, keyCount to count, keyCode to 0
    )

    internal constructor(count: Int, code: InternalErrorCode) : super(
        Attributes.Type.COUNT, keyCount to count, keyCode to code.name
    )

    companion object {
        private var keyCount = ""
        private var keyCode = ""

        init {
            keyCount = StringDecoder.decode(keyCount, '\u00dc', '\u0004')
            keyCode = StringDecoder.decodeShifted(keyCode, '"', '\u00ea', '\u0003')
            keyCount = StringDecoder.decodeShifted("", '\u0094', '@', '\u0001')
            keyCode = StringDecoder.decode("", '8', '\u0001')
        }
    }
}
