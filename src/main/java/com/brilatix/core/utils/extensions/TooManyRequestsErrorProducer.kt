/*
 * A zero-argument function that, on each call, returns an Observable failing at once with a
 * TooManyRequestsException carrying the message and the resource's error.
 */
package com.brilatix.core.utils.extensions

import com.brilatix.core.data.exception.TooManyRequestsException
import com.brilatix.core.data.repository.Resource

import io.reactivex.Observable

import kotlin.jvm.internal.Lambda

class TooManyRequestsErrorProducer(
    val message: String,
    val resource: Resource<*>
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return Observable.error<Any>(TooManyRequestsException(message, resource.error))
    }
}
