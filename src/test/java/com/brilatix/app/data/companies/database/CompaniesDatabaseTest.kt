package com.brilatix.app.data.companies.database

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brilatix.app.data.companies.entities.Company
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompaniesDatabaseTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var db: CompaniesDatabase

    @Before
    fun setUp() {
        db = Room.inMemoryDatabaseBuilder(context, CompaniesDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun `a cached company page is read back by uuid and a later page replaces the same uuid`() {
        val dao = db.companiesDao()
        dao.insertAllCompanies(listOf(Company(uuid = "c-1", name = "Acme", isVendor = true), Company(uuid = "c-2", name = "Other")))
        dao.insertAllCompanies(listOf(Company(uuid = "c-1", name = "Acme Two", isVendor = false)))

        val company = dao.getCompanyByUuid("c-1").blockingGet()
        assertEquals("Acme Two", company.name)
        assertEquals(false, company.isVendor)
        assertEquals("Other", dao.getCompanyByUuid("c-2").blockingGet().name)

        dao.clearCompanies()
        val missing = dao.getCompanyByUuid("c-1").test()
        missing.assertError(NullPointerException::class.java)
    }
}
