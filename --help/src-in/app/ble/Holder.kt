package app.ble

class Holder<T> {

    var value: T? = null

    constructor(value: T?) { this.value = value }
    @Suppress("ConvertSecondaryConstructorToPrimary")
    private constructor()

    companion object {

        private val EMPTY: Holder<Any> = Holder()

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T : Any?> empty() = EMPTY as Holder<T>
    }
}
