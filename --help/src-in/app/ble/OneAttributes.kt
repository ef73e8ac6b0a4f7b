package app.ble

class OneAttributes : BaseAttributes(Attributes.Type.ONE) {

    companion object {
        val label: String = StringCipher.decode("", '\b', '\u0005')
    }

    override val numbers: Map<String, Number> get() = mapOf(label to 1)
}
