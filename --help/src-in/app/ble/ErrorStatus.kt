package app.ble

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode

class ErrorStatus : Attributes {
    constructor(why: Int, http: Int): super(buildStatus(http), codeKey to why, detailKey to 0)

    constructor(why: Int, http: Int, ice: InternalErrorCode)
            : super(buildStatus(http), codeKey to why, detailKey to ice.name)

    companion object factory {
        private val limiter = 2

        private fun buildStatus(http: Int): Outcome.Status {
            return if (http > limiter)
                Outcome.Status.limitExceeded
            else
                Outcome.Status.fromMessage(StringBuilder(StringDecoder.decode("", '\u00e0', '\u0003')).append(http).toString())
        }

        private val codeKey: String = StringDecoder.decodeWithKey("", '\u00e3', '\u0095', '\u0002')
        private val detailKey: String = StringDecoder.decodeWithKey("", '\u00a0', '\u00d9', '\u0003')
    }
}
