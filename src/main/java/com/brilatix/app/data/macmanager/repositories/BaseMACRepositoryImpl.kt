/*
 * Fetches a site's MAC configuration from MACApiService, stores its fields in SharedPreferences,
 * and returns its app key as a Resource flow. loadMACImplementation hands the site id to the
 * inherited fetchResource. The remoteResourceBinder override supplies the remote load, which makes
 * the service call, saves the configuration and maps the response to its app key. Other code can
 * read the saved values from the shared preferences by key.
 */
package com.brilatix.app.data.macmanager.repositories

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.data.macmanager.services.MACApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.services.MACRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

abstract class BaseMACRepositoryImpl(
    private val context: Context,
    private val service: MACApiService,
    private val sharedPreferences: SharedPreferences,
) : CoNetworkBoundResource<String, String>(),
    MACRepository {

    /**
     * The getter creates a new binder object each time the property is read, so the binder holds
     * no state between reads.
     */
    override val remoteResourceBinder: CoRemoteResourceBinder<String, String>?
        get() = object : CoRemoteResourceBinder<String, String> {

            // Stores the MAC configuration from the response and emits its app key.
            override suspend fun getResource(query: String): Flow<String> {
                return emitFlow {
                    // If the service returns null, the non-null assertion throws
                    // NullPointerException inside the flow.
                    service.getMACImplementation(query)!!
                }.map { response ->
                    sharedPreferences.edit {
                        putString("macImplementation", response.appKey)
                        putInt("macImplementationEnabled", response.enabled ?: 0)
                        putString("macIntegrationName", response.integrationName)
                    }
                    // Metadata keys are written only when uiMetadata is present; when it is
                    // absent, values saved by an earlier response stay in the preferences
                    // unchanged.
                    response.uiMetadata?.let { metadata ->
                        sharedPreferences.edit {
                            putString(
                                "ACSInitiatedFlow",
                                metadata.onboardingFlowType?.initiatedType
                            )
                            putString(
                                "noCredentialsMessage",
                                metadata.noCredentialsMessage
                            )
                            putBoolean(
                                "showRequestAccessButton",
                                metadata.showRequestAccessButton ?: false
                            )
                            putString(
                                "macServerName",
                                metadata.serverName
                            )
                            putString("macMetadataAccessToken", metadata.accessToken)
                            putString(
                                "macConfigName",
                                metadata.configName
                            )
                            putString("macSiteName", metadata.siteName)
                            // The app name comes from a resource rather than the response, and it
                            // is saved only along with metadata.
                            putString(
                                "APP_NAME",
                                Sydalio.getStringNoDefaultValue(context, R.string.app_name)
                            )
                        }
                    }
                    // A null appKey becomes "", so the flow emits a non-null String even though
                    // the preference key above may have been stored as null.
                    return@map response.appKey ?: ""
                }
            }
        }

    override suspend fun loadMACImplementation(siteId: String): Flow<Resource<String>> {
        // Each emitted Resource is rebuilt with the same status, carrying data through and, for
        // ERROR, the error as well.
        return fetchResource(siteId).map {
            when (it.status) {
                Status.LOADING -> Resource.loading(it.data)
                Status.ERROR -> Resource.error(it.error, it.data)
                Status.SUCCESS -> Resource.success(it.data)
            }
        }
    }
}
