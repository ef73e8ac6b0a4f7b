package app.ble

import com.assaabloy.mobilekeys.api.tsm.Environment

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class EnvironmentClient : HttpClient {

    /**
     * Logger.
     */
    private val logger: Logger = LoggerFactory.getLogger(EnvironmentClient::class.java)!!

    /**
     * Creates a EnvironmentClient instance using default connect, read and write timeouts.
     */
    constructor() : super(EnvironmentDefaults.list)

    /**
     * Creates a EnvironmentClient instance with a custom connect, read and write timeouts.
     *
     * @param connectTimeout connect timeout in milliseconds.
     * @param readTimeout read timeout in milliseconds.
     * @param writeTimeout write timeout in milliseconds.
     */
    constructor(connectTimeout: Int, readTimeout: Int, writeTimeout: Int) : super(
        EnvironmentDefaults.list,
        connectTimeout,
        readTimeout,
        writeTimeout,
        false
    )

    /**
     * Creates a EnvironmentClient instance with specified [environment].
     *
     * @param environment to add and restrict server connections to using certificate pinning.
     * Only [Environment.publicKey] and [Environment.host] are used by the client.
     */
    constructor(environment: Environment) : super(listOf(environment)) {
        environment.displayName()
        environment.url()
        environment.publicKey()
    }

    companion object {
        @JvmField
        var label: String = eefffe.b0424ФФ0424042404240424("", '\u00f4', '\u0093', '\u0003')
    }
}
