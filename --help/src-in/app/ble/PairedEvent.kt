package app.ble

internal class PairedEvent(list: List<String>, s: String) : BaseAttributes(
    Attributes.Kind.MIGRATION_FAILED,
    StringDecoder.decodeWithOffset("", 'n', '\u00d1', '\u0001') to list,
    StringDecoder.decode("", '\u00e2', '\u0000') to s
) {
    internal companion object {
        @JvmField
        var label: String = StringDecoder.decode("", '[', '\u0005')
    }
}
