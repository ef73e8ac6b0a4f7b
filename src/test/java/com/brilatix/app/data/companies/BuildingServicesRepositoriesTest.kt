package com.brilatix.app.data.companies

import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.app.data.await
import com.brilatix.app.data.companies.repositories.BaseCompaniesRepositoryImpl
import com.brilatix.app.data.io
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.idleUntil
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A building's services through the app's Dagger graph and the API server stand-in, each with its cache where it has
 * one: utility buttons, companies, amenities, the wallet, shuttle routes, the mobile-access UI metadata and office
 * capacity requests.
 */
@RunWith(RobolectricTestRunner::class)
class BuildingServicesRepositoriesTest {

    private val backend = TestBackend()
    private val component = (backend.context as HqoApplication).component

    @Before
    fun setUp() {
        backend.signIn()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun `utility buttons are loaded in order and kept for the building`() {
        val buttons = component.traitsRepository()

        val loaded = io { buttons.loadUtilityButtons("bldg-0001").toList() }.last()
        assertEquals(Status.SUCCESS, loaded.status)
        assertEquals(listOf("ub-0001", "ub-0002", "ub-0003"), loaded.data!!.map { it.uuid })
        assertEquals(listOf("Community", "Office", "Shuttle"), io { buttons.loadCachedUtilityButtons("bldg-0001") }.map { it!!.name })
    }

    @Test
    fun `companies are listed by type, page by page, and one is read back from the cache`() {
        val companies = component.companiesRepository()

        assertEquals(listOf("comp-0003"), companies.loadCompanies("bldg-0001", 0, "VENDOR").await().last().data!!.map { it.uuid })
        assertEquals(3, companies.getAllCompanies("bldg-0001").await().size)
        assertEquals("Northwind Analytics", companies.getCompanyByUuid("comp-0002").await().name)
        assertEquals("Ground Floor Cafe", companies.getCachedCompanyByUuid("comp-0003").await().name)

        // A short page ends the list: the next page is refused until paging restarts at page 0.
        val next = companies.loadCompanies("bldg-0001", 1, "VENDOR").test()
        assertTrue(idleUntil(10) { next.errorCount() == 1 })
        assertTrue(next.errors().single() is BaseCompaniesRepositoryImpl.CompaniesAllEntitiesException)
        assertEquals(3, companies.loadCompanies("bldg-0001", 0, null).await().last().data!!.size)
    }

    @Test
    fun `amenities come by category and one amenity with its details`() {
        val amenities = component.amenitiesRepository()

        val categories = io { amenities.loadAmenitiesByCategory("bldg-0001", 0)!!.toList() }.last()
        assertEquals("Wellness", categories.data!!.single().name)
        assertEquals("Fitness Center", categories.data!!.single().amenities!!.single().name)
        assertEquals("Open 6am to 10pm", io { amenities.getAmenityByUuid("am-0001")!!.single() }.description)
    }

    @Test
    fun `the wallet is loaded and read back from the cache`() {
        val wallet = component.walletRepository()

        assertEquals(120, io { wallet.loadWallet().toList() }.last().data!!.pointBalance)
        assertEquals("Tower Rewards", io { wallet.loadCachedWallet() }.rewardProgram!!.name)
    }

    @Test
    fun `the cached wallet keeps its reward program's type`() {
        val wallet = component.walletRepository()

        io { wallet.loadWallet().toList() }
        assertEquals("points", io { wallet.loadCachedWallet() }.rewardProgram!!.type)
    }

    @Test
    fun `shuttle routes lead to their paths and stops`() {
        val shuttle = component.shuttleRepository()

        assertEquals(listOf("Station Loop"), io { shuttle.loadRoutes().toList() }.last().data!!.map { it.name })
        assertEquals("Outbound", io { shuttle.loadRoute("rt-0001").single() }.paths!!.single().name)
        assertEquals(2, io { shuttle.loadInboundOutboundRoutes("rt-0001", "rt-0001_outbound").single() }.stops!!.size)
        assertEquals("North Station", io { shuttle.loadStop("rt-0001", "rt-0001_outbound", "st-0002").single() }.name)
    }

    @Test
    fun `the mobile-access UI metadata of a building is stored for the access screens`() {
        val metadata = io { component.macRepository().loadMACImplementation("bldg-0001").toList() }.last()
        assertEquals(Status.SUCCESS, metadata.status)
        assertEquals("local", metadata.data)
        assertEquals("none", backend.prefs.getString("macIntegrationName", null))
        assertEquals("harbor-tower", backend.prefs.getString("macSiteName", null))
    }

    @Test
    fun `an office request is added and listed for its date`() {
        val office = component.officeCapacityRepository()
        val day = GetOfficeRequestEntity("comp-0001", "bldg-0001", "2026-12-16", "user-0001")

        assertTrue(office.getOfficeAgreements("comp-0001").await().any { it.description == "I have no symptoms of illness." })
        assertEquals(listOf("Low", "High"), office.getOfficePriorities().await().map { it.name })
        assertEquals(3, office.getOfficeApprovalStatuses().await().size)
        assertEquals(250, office.getOfficeRequestsMetadata(day).await().buildingCapacity)
        assertTrue(office.getOfficeRequests(day).await().last().data!!.isEmpty())

        val body = AddOfficeRequestBodyEntity("comp-0001", "bldg-0001", "Ops", "2026-12-16", "09:30", 2, "On site", listOf("agr-0001"))
        assertEquals("Alex", office.addOfficeRequest(body).await().userFirstName)
        assertEquals(listOf("On site"), office.getOfficeRequests(day).await().last().data!!.map { it.reason })
    }
}
