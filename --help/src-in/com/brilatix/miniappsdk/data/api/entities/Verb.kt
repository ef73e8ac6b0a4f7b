package com.brilatix.miniappsdk.data.api.entities

/**
 * HTTP method of a proxied mini app command, written as its Int value by VerbAdapter.
 */
enum class Verb(val value: Int) {
    GET(0),
    POST(1),
    PUT(2),
    PATCH(3),
    DELETE(4)
}
