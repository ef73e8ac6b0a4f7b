package com.brilatix.miniappsdk.repository

import com.brilatix.miniappsdk.data.api.entities.MiniAppRequestBody
import com.brilatix.miniappsdk.services.MiniAppProxyService
import io.reactivex.Single
import javax.inject.Inject

class MiniAppProxyRepositoryImpl @Inject constructor(
    @JvmField val apiService: MiniAppProxyService
) : MiniAppProxyRepository {
    /**
     * Only forwards: the version and mapp id are read out of the body and passed beside it, so the
     * body's own values decide the proxy target.
     */
    override fun submitRequest(
        userAccessToken: String,
        requestBody: MiniAppRequestBody,
        hqoTraceId: String
    ): Single<Any> =
        apiService.submitProxyRequest(
            requestBody.ver,
            requestBody.meta.miniApp.mapp,
            hqoTraceId,
            userAccessToken,
            requestBody,
            requestBody.headers
        )
}
