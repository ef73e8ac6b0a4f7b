package com.telmetia.accesssdk.actions

import dagger.Binds
import dagger.Module

/**
 * Each binding lets Dagger hand out the concrete service wherever its interface is injected, so
 * the concrete classes must themselves be injectable.
 */
@Module
interface ActionsModule {
    /*Services*/
    @Binds
    fun bindStorageService(storageService: AlStorageService): IAlStorageService

    @Binds
    fun bindEnrollmentService(enrollmentService: AlEnrollmentService): IAlEnrollmentService

    @Binds
    fun bindAuthenticationService(authenticationService: AlAuthenticationService): IAlAuthenticationService

    @Binds
    fun bindRightsService(rightsService: AlRightsService): IAlRightsService

    @Binds
    fun bindDeviceSearchService(deviceSearchService: AlDeviceSearchService): IAlDeviceSearchService
}
