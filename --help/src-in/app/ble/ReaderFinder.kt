package app.ble

import com.assaabloy.mobilekeys.api.ble.Reader
import com.assaabloy.mobilekeys.api.ble.SignalFilterCreator

class ReaderFinder(
    scanDeviceProvider: ScanDeviceProvider,
    readerDispatcher: ReaderDispatcher,
    readerCache: ReaderCache,
    readerListener: ReaderListener,
    private val signalFilterCreator: SignalFilterCreator
) : AbstractScanCache<Reader>(scanDeviceProvider, readerDispatcher, readerCache, readerListener) {

    override fun wrapDevice(device: Reader): Reader {
        val opener = device as ReaderOpener
        val reader = opener.getReader()
        return reader
    }

    override fun createDevice(address: String, transportState: TransportState): ReaderOpener {
        val deviceAddress = transportState.address()
        val filter = signalFilterCreator.createFilter(address)
        return ReaderOpener(address, deviceAddress, transportState, filter)
    }
}
