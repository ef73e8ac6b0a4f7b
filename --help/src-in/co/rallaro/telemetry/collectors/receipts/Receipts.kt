package co.rallaro.telemetry.collectors.receipts

import android.content.Context
import co.rallaro.telemetry.TelemetryProvider
import co.rallaro.telemetry.core.Collector
import co.rallaro.telemetry.core.Event
import java.io.IOException
import kotlin.concurrent.thread
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import timber.log.Timber

/**
 * Posts a reader's receipt to the URL it names. A post that fails is queued as a telemetry event,
 * and ReceiptsCollector posts it again when telemetry collects.
 */
object Receipts {
  const val TAG = "px_receipt"
  const val ATTR_URL = "url"
  const val ATTR_RECEIPT_ID = "receiptId"

  private val client by lazy { OkHttpClient() }

  @JvmStatic
  fun postReceiptImmediateOrEnqueue(context: Context, url: String, receiptId: String) {
    val appContext = context.applicationContext
    thread(name = "receipt-post") {
      if (!post(url, receiptId)) {
        val telemetry = TelemetryProvider.getInstance(appContext)
        telemetry.registerCollector(ReceiptsCollector::class.java.name)
        telemetry.logEvent(
          Event.Product(tag = TAG, name = "receipt", attrs = mapOf(ATTR_URL to url, ATTR_RECEIPT_ID to receiptId))
        )
      }
    }
  }

  /**
   * True when the server took the receipt.
   */
  internal fun post(url: String, receiptId: String): Boolean {
    val body = JSONObject().put("receipt_id", receiptId).toString()
      .toRequestBody("application/json".toMediaType())
    return try {
      client.newCall(Request.Builder().url(url).post(body).build()).execute().use { it.isSuccessful }
    } catch (e: IOException) {
      Timber.w(e, "Receipt %s not posted", receiptId)
      false
    } catch (e: IllegalArgumentException) {
      Timber.e(e, "Bad receipt url %s", url)
      true
    }
  }
}

/**
 * Posts the receipts that could not be posted at once.
 */
class ReceiptsCollector(context: Context) : Collector(context) {
  override fun collect(event: Event): Boolean {
    if (event.tag != Receipts.TAG) return true
    val url = event.attrs[Receipts.ATTR_URL] ?: return true
    val receiptId = event.attrs[Receipts.ATTR_RECEIPT_ID] ?: return true
    return Receipts.post(url, receiptId)
  }
}
