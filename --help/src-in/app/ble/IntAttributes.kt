package app.ble

class IntAttributes(value: Int) : BaseAttributes(Attributes.Type.INT, label to value) {

    companion object {
        val label: String = StringCipher.decode("", 'l', '\u0005')
    }
}
