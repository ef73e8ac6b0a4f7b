package com.brilatix.app.data.sso.repositories

import com.brilatix.app.data.sso.services.SsoApiService

import javax.inject.Inject

/**
 * Adds nothing to the base class; exists so the repository can be injected.
 */
class SsoRepositoryImpl @Inject constructor(service: SsoApiService) :
    BaseSsoRepositoryImpl(service)
