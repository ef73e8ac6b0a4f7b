package app.ble

open class BaseAttributes(override val type: Attributes.Type, vararg pairs: Pair<String, Any?>) :
    Attributes {

    override val values: Map<String, Any?> = pairs.toMap()

    override val numbers: Map<String, Number> get() = emptyMap()
}
