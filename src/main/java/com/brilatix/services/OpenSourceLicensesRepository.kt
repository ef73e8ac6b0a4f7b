package com.brilatix.services

import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity

/**
 * What the screens ask of the OpenSourceLicenses data; OpenSourceLicensesRepositoryImpl implements it.
 */
interface OpenSourceLicensesRepository {
    suspend fun loadLicenses(): List<OpenSourceLicenseEntity>
}
