/*
 * A zero-argument function that, on each call, returns a new Observable emitting only the stored
 * resource.
 */
package com.brilatix.core.utils.extensions

import com.brilatix.core.data.repository.Resource

import io.reactivex.Observable

import kotlin.jvm.internal.Lambda

class ResourcePassThroughProducer(
    val resource: Resource<*>
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return Observable.just(resource)
    }
}
