package com.brilatix.app.data.companies.database

import android.app.Application
import android.content.Context
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.brilatix.app.data.companies.entities.Company
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompaniesDatabaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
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
