package com.brilatix.core.data.exception

import java.io.IOException

/**
 * Subclassing IOException means handlers that catch IOException will also catch this.
 */
class NoConnectivityException : IOException {
    constructor()

    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)

    constructor(cause: Throwable) : super(cause)
}
