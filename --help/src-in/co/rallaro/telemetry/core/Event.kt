package co.rallaro.telemetry.core

import kotlinx.serialization.Serializable

/**
 * A sealed hierarchy, so kotlinx.serialization can encode each subtype polymorphically with its
 * class discriminator.
 */
@Serializable
sealed class Event {

    abstract val tag: String

    abstract val name: String

    abstract val eventTimeStamp: Long

    /**
     * Defaults to an empty map, so attrs is never null.
     */
    abstract val attrs: Map<String, String>

    @Serializable
    data class Development(
        override val tag: String = DEFAULT_DEV_TAG,
        override val name: String,
        override val eventTimeStamp: Long = System.currentTimeMillis(),
        override val attrs: Map<String, String> = HashMap()
    ) : Event()

    @Serializable
    data class Product(
        override val tag: String = DEFAULT_PRODUCT_TAG,
        override val name: String,
        override val eventTimeStamp: Long = System.currentTimeMillis(),
        override val attrs: Map<String, String> = HashMap()
    ) : Event()

    @Serializable
    data class Error(
        override val tag: String = DEFAULT_ERROR_TAG,
        override val name: String,
        override val eventTimeStamp: Long = System.currentTimeMillis(),
        override val attrs: Map<String, String> = HashMap()
    ) : Event()

    @Serializable
    data class Warning(
        override val tag: String = DEFAULT_WARNING_TAG,
        override val name: String,
        override val eventTimeStamp: Long = System.currentTimeMillis(),
        override val attrs: Map<String, String> = HashMap()
    ) : Event()

    companion object {
        const val DEFAULT_DEV_TAG = "px_dev"
        const val DEFAULT_PRODUCT_TAG = "px_none"
        const val DEFAULT_ERROR_TAG = "px_error"
        const val DEFAULT_WARNING_TAG = "px_warning"

        // Lists every subtype's default tag; a tag added to the constants above must also be added
        // here to be included.
        val DEFAULT_TAGS = listOf(
            DEFAULT_DEV_TAG,
            DEFAULT_PRODUCT_TAG,
            DEFAULT_ERROR_TAG,
            DEFAULT_WARNING_TAG
        )
    }
}
