/*
 * Lets one RxJava Consumer route values to one of two static Session handlers, passing along the
 * session captured at construction.
 */
package co.rallaro.sdk.services

import io.reactivex.functions.Consumer

class SessionBoundConsumer(private val session: Session, private val classId: Int) : Consumer<Any?> {

    override fun accept(obj: Any?) {
        // Id 0 casts the value to Throwable and any other id casts it to ByteArray, so a value of
        // the wrong type throws ClassCastException.
        when (classId) {
            0 -> Session.lambda10(session, obj as Throwable)
            else -> Session.OnEnterWritingStateListener.lambda12(session, obj as ByteArray)
        }
    }
}
