package app.ble

interface EventProcessor : EventFilter {

    fun process(attributes: Attributes): Attributes?

    override fun filterAndRestore(events: Iterable<Attributes>): List<Attributes> =
        events.mapNotNull { e -> process(e) }
}
