/*
 * Filters attribute events against an allowed set of event names. The set starts from a string set
 * stored in shared preferences, or every Attributes.Kind event name when nothing is stored.
 * Construction builds a request URL from the given address plus a device and app-version path
 * segment. It then issues a GET through the HTTP client on the executor, giving the task a
 * ThrowableHandler and a FilterSaver for this instance. If the URL cannot be built, no request is
 * made and the initial set stays in force.
 */
package app.ble

import android.content.Context
import android.content.SharedPreferences
import android.os.AsyncTask
import android.os.Build
import com.assaabloy.mobilekeys.api.internal.statistics.ValidEventFilter
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.util.concurrent.Executor

/**
 * A null baseUrl disables the network request; the executor defaults to the shared AsyncTask
 * thread pool.
 */
internal class MigrationEventFilter(context: Context, s: String, private val preferences: SharedPreferences, private val client: HttpClient, private val baseUrl: String? = buildUrl(s, AppInfo.versionName(context)), private val executor: Executor = AsyncTask.THREAD_POOL_EXECUTOR) :
    EventProcessor {

    constructor(context: Context, s: String) : this(context, s, PreferenceStore.getPreferences(context), DefaultHttpClient())

    /**
     * This runs before the init block because Kotlin runs property initializers and init blocks in
     * declaration order. getStringSet returns the non-null default when the key is absent, so the
     * assertion holds in that case.
     */
    internal var eventFilter: ValidEventFilter = ValidEventFilter(preferences.getStringSet(StringDecoder.decode("", '\u00c0', '\u0000'), defaultEvents())!!)

    init {
        startRequest()
    }

    private fun startRequest() {
        if (baseUrl == null) {
            return
        }

        val task = createTask(
            client.get(baseUrl, HttpClient.Method.GET),
            ThrowableHandler,
            FilterSaver(this)
        )

        executeTask(task)
    }

    private fun executeTask(task: AsyncTask<Void, Void, *>) {
        task.executeOnExecutor(executor)
    }

    private fun defaultEvents(): Set<String> {
        val events = HashSet<String>()

        for (value in Attributes.Kind.values()) {
            events.add(value.eventName)
        }

        return events
    }

    override fun filterEvent(attributes: Attributes): Attributes? {
        val type = attributes.type.eventName

        // Events whose name is not in the current set are dropped by returning null.
        if (eventFilter.events.contains(type)) {
            return attributes
        }

        return null
    }

    internal companion object {
        private val KEY = StringDecoder.decode("", 'n', '\u0004')
        private val TAG = StringDecoder.decodeWithOffset("", 'I', '\u00a2', '\u0003')
        private val log: Logger = LoggerFactory.getLogger(MigrationEventFilter::class.java)

        /**
         * A malformed URL or URI leads to null, which makes startRequest return without sending
         * anything.
         */
        private fun buildUrl(s: String, s1: String): String? {
            val s2 = buildUserAgent(s1)
            try {
                val url = URL(s)
                // Protocol, host and port are kept (port -1 means none is written) and the segment
                // is appended to the path. The multi-argument URI constructor percent-encodes
                // illegal characters such as a space in the model name.
                val uri = URI(url.protocol, null, url.host, url.port,
                    url.path + s2, null, null)
                return uri.toURL().toExternalForm()
            } catch (e: MalformedURLException) {
                log
            } catch (e: URISyntaxException) {
                log
            }

            return null
        }

        /**
         * Example: manufacturer Acme, model X1, release 13 and version 2.0 give the prefix, then
         * Acme/X1/13, the suffix, then 2.0/.
         */
        private fun buildUserAgent(s: String): String {
            return StringBuilder(StringDecoder.decodeWithOffset("", '\u00d9', 'G', '\u0001'))
                .append(Build.MANUFACTURER).append('/').append(Build.MODEL).append('/')
                .append(Build.VERSION.RELEASE)
                .append(StringDecoder.decode("", '\u00a7', '\u0005'))
                .append(s)
                .append('/')
                .toString()
        }
    }
}
