/*
 * Passes only when the connection info has an endpoint and reports itself valid. In every other
 * case it throws an ApiException with the endpoint error code rather than returning a non-OK
 * status.
 */
package app.ble

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode
import com.assaabloy.mobilekeys.api.internal.util.ApiException
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class EndpointMigrationStep(private val connectionInfo: ConnectionInfo) : MigrationStep {
    private val logger: Logger = LoggerFactory.getLogger(EndpointMigrationStep::class.java)!!

    @Throws(ApiException::class)
    override fun checkEndpoint(): MigrationStep.EndpointStatus {
        return if (connectionInfo.endpoint != null && connectionInfo.isValid) {
            MigrationStep.EndpointStatus.OK
        } else throw ApiException(InternalErrorCode.ENDPOINT_ERROR)
    }
}
