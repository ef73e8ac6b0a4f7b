package co.rallaro.sdk.services

import co.rallaro.sdk.stateful.StateListener

/**
 * Works the same way as SessionLambda8: classId picks one of two Session methods.
 */
class SessionLambda9(val classId: Int) : StateListener {

    override fun accept(o: Any?) {
        when (classId) {
            // The argument must be a Session, otherwise the cast throws.
            0 -> Session.`$r8$lambda$4es1E01j2h0Kmbe8rCVmQlrO2Eo`(o as Session)
            else -> Session.`$r8$lambda$JiDo5Lsj2CSe4wE5640_O2HLINs`(o as Session)
        }
    }

    companion object {
        @JvmField
        val SECONDARY_INSTANCE = SessionLambda9(1)

        @JvmField
        val INSTANCE = SessionLambda9(0)
    }
}
