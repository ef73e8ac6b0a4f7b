package app.ble

import com.assaabloy.mobilekeys.api.tsm.Environment

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.CertificatePinner
import okhttp3.ConnectionSpec
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.bouncycastle.util.encoders.Base64
import org.slf4j.Logger
import org.slf4j.LoggerFactory

open class HttpClient @JvmOverloads constructor(
    environments: List<Environment>? = null,
    connectTimeout: Int = DEFAULT_CONNECT_TIMEOUT,
    readTimeout: Int = DEFAULT_READ_TIMEOUT,
    writeTimeout: Int = DEFAULT_WRITE_TIMEOUT,
    disableConnectionSpecs: Boolean = false
) : HttpRequester {

    /**
     * Logger.
     */
    private val logger: Logger = LoggerFactory.getLogger(HttpClient::class.java)!!

    /**
     * Memory-only cookie jar.
     */
    private val cookieJar = MemoryCookieJar()

    /**
     * OkHttp client.
     */
    private val client: okhttp3.OkHttpClient

    init {
        // Restrict TLS versions and cipher suites to the modern TLS spec.
        val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).build()
        val builder = OkHttpClient.Builder()
            .connectTimeout(connectTimeout.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(readTimeout.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(writeTimeout.toLong(), TimeUnit.MILLISECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
            .cookieJar(cookieJar)

        // Apply the connection spec unless it has been disabled.
        if (!disableConnectionSpecs) {
            builder.connectionSpecs(listOf(spec))
        }

        if (environments != null) {
            val pinner = CertificatePinner.Builder()

            for (env in environments) {
                pinner.add(env.host(), env.publicKey())
            }

            builder.certificatePinner(pinner.build())
        }

        this.client = builder.build()
    }

    /**
     * Send a request to this client.
     *
     * @param url URL to make a request.
     * @param content The content body.
     * @param method HTTP method.
     * @return the [HttpResponse].
     * @throws HttpException if the server is not found, returns an error or the response
     * can not be parsed.
     */
    @Throws(HttpException::class)
    override fun request(url: String, content: String?, method: HttpRequester.Method): HttpResponse {
        return requestWithBody(url, eefffe.b042404240424Ф042404240424("", '\u00dd', '\u0001'), content, method)
    }

    /**
     * Send a block of text to the specified url with a given [contentType].
     *
     * @param urlString URL to make a request.
     * @param contentType The content-type of the content.
     * @param content The content body.
     * @param method HTTP method.
     * @return the [HttpResponse].
     * @throws HttpException an error occurred.
     */
    @Throws(HttpException::class)
    override fun requestWithBody(
        urlString: String,
        contentType: String,
        content: String?,
        method: HttpRequester.Method
    ): HttpResponse {
        method.name
        try {
            val url = URL(urlString)
            return buildCall(method, url, contentType, content).execute().parseResponse(url)
        } catch (e: Exception) {
            throw HttpException(e.message, e)
        }
    }

    /**
     * Send a request to this client without sending any body.
     *
     * @param urlString URL to make a request.
     * @param method HTTP method.
     * @return the [HttpResponse].
     * @throws HttpException if the server is not found, returns an error or the response
     * can not be parsed.
     */
    @Throws(HttpException::class)
    override fun requestWithoutBody(
        urlString: String,
        method: HttpRequester.Method
    ): HttpResponse {
        return requestWithBody(urlString, eefffe.b0424ФФ0424042404240424("", 'y', '\u00d2', '\u0002'), null, method)
    }

    /**
     * Returns a function that performs the request to [urlString] with [method] when invoked.
     */
    @Throws(HttpException::class)
    override fun prepareAsync(
        urlString: String,
        method: HttpRequester.Method
    ): () -> HttpResponse {
        return AsyncRequest(this, urlString, method)
    }

    /**
     * Parse response to [HttpResponse].
     *
     * @param url The request url.
     * @throws IOException if the response body can not be read.
     * @throws HttpException if the server is unavailable.
     */
    @Throws(IOException::class, HttpException::class)
    private fun Response.parseResponse(url: URL): HttpResponse {
        val status = code()
        val text = body()?.string()
        if (HttpResponse.isRedirect(status)) {
            url.toString()
        }
        if (status == HttpURLConnection.HTTP_UNAVAILABLE) {
            throw HttpException(eefffe.b042404240424Ф042404240424("", '\u00ea', '\u0002'))
        }
        return HttpResponse(status, text)
    }

    /**
     * Build the request from url, content-type, content and method.
     */
    private fun buildCall(
        method: HttpRequester.Method,
        url: URL,
        contentType: String,
        content: String?
    ): Call {
        val builder = Request.Builder()
            .url(url)
            .addHeader(eefffe.b042404240424Ф042404240424("", '9', '\u0005'), contentType)
            .addHeader(eefffe.b0424ФФ0424042404240424("", '\u008c', '\u00f5', '\u0000'), contentType)

        val isGet = method == HttpRequester.Method.GET
        val body = if (!isGet && content != null) {
            val type: MediaType? =
                if (content.isNotEmpty() &&
                    contentType == eefffe.b042404240424Ф042404240424("", '\u008b', '\u0002')
                ) {
                    defaultMediaType
                } else {
                    MediaType.parse(contentType)
                }
            RequestBody.create(type, content)
        } else {
            null
        }
        builder.method(method.name, body)

        if (url.userInfo != null) {
            val userInfo = url.userInfo
            val encodedAuth = Base64.encode(userInfo.toByteArray(charset))
            val header = eefffe.b042404240424Ф042404240424("", '\u00d9', '\u0004')
            val value = eefffe.b042404240424Ф042404240424("", '\u001d', '\u0000') + String(encodedAuth, charset)
            builder.addHeader(header, value)
        }

        val request = builder.build()
        return client.newCall(request)
    }

    companion object {

        /**
         * Default read timeout in milliseconds.
         */
        const val DEFAULT_READ_TIMEOUT = 15000

        /**
         * Default write timeout in milliseconds.
         */
        const val DEFAULT_WRITE_TIMEOUT = 5000

        /**
         * Default connect timeout in milliseconds.
         */
        const val DEFAULT_CONNECT_TIMEOUT = 6000

        @JvmField
        var tag: String = eefffe.b0424ФФ0424042404240424("", '\u00f9', 'W', '\u0002')

        /**
         * Charset used to encode and decode data.
         */
        private val charset = Charset.forName(eefffe.b042404240424Ф042404240424("", 'h', '\u0005'))

        /**
         * Media type used for request bodies of the default content type.
         */
        private val defaultMediaType: MediaType? =
            MediaType.parse(eefffe.b042404240424Ф042404240424("", ')', '\u0003'))
    }
}
