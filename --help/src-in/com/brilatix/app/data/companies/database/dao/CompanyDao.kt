package com.brilatix.app.data.companies.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.companies.database.entities.CompanyDb
import com.brilatix.app.data.companies.entities.Company
import com.brilatix.app.data.companies.entities.SingleCompanyData
import com.brilatix.entities.company.CompanyEntity
import io.reactivex.Single

@Dao
abstract class CompanyDao {

    @Query("select * from company WHERE uuid = :uuid LIMIT 1")
    @Transaction
    abstract fun getCompany(uuid: String): CompanyDb?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertCompanies(companies: List<CompanyDb>): List<Long>

    @Query("delete from company")
    abstract fun clearCompanies()

    /**
     * A uuid with no cached row ends the Single with an error.
     */
    fun getCompanyByUuid(uuid: String): Single<CompanyEntity> =
        Single.fromCallable { getCompany(uuid)?.toDataEntity()?.toDomainEntity() }

    fun insertCompany(company: SingleCompanyData) {
        company.data?.let { insertCompanies(listOf(CompanyDb(it))) }
    }

    fun insertAllCompanies(companies: List<Company>): List<Long> =
        insertCompanies(companies.map { CompanyDb(it) })
}
