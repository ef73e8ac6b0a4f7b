package app.ble

class MinusOneAttributes : BaseAttributes(Attributes.Type.MINUS_ONE) {

    companion object {

        val label: String = StringCipher.decode("", 'm', '\u0002')
    }

    override val numbers: Map<String, Number> get() = mapOf(label to -1)
}
