package co.rallaro.radar.model

import android.os.ParcelUuid

import co.rallaro.radar.data.RadarResult
import co.rallaro.radar.data.ServiceDataConstant

import com.polidea.rxandroidble2.scan.ScanResult

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Radar @Inject constructor(
    val radarResultParser: RadarResultParser
) {

    fun getRadarResultFromScan(scanResult: ScanResult): RadarResult? {
        val page = ParcelUuid(ServiceDataConstant.ServiceUUID.SERVICE_RADAR.uuid)
        // Service data is read only when the radar UUID is also listed among the advertised
        // service UUIDs.
        if (scanResult.scanRecord?.serviceUuids?.contains(page) == true) {
            scanResult.scanRecord?.getServiceData(page)?.let {
                // Empty service data is skipped here, and the parser can still return null when
                // the indicator byte does not match.
                if (it.isNotEmpty()) {
                    return radarResultParser.parse(it)
                }
            }
        }
        return null
    }
}
