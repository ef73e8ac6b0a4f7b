package com.brilatix.app.data.companies.repositories

import android.content.Context

import com.brilatix.app.data.companies.database.dao.CompanyDao
import com.brilatix.app.data.companies.services.CompaniesApiService

import javax.inject.Inject

/**
 * The injected context is taken but never passed on or stored.
 */
class CompaniesRepositoryImpl @Inject constructor(
    context: Context,
    service: CompaniesApiService,
    companyDao: CompanyDao
) : BaseCompaniesRepositoryImpl(service, companyDao)
