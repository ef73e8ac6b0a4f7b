package com.dallanex.kastlesdk.services.api

import android.Manifest
import android.app.Application
import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.idleUntil
import com.brilatix.mobileaccess.entities.shared.DallanexResponse
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType
import com.dallanex.kastlecontroller.DallanexResponseListener
import com.dallanex.kastlecontroller.DallanexSdk
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.ble.KSBLEService
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor
import com.dallanex.kastlesdk.services.api.model.response.KSGetElevatorFloorPreferenceResponse
import com.dallanex.kastlesdk.services.api.model.response.KSSetElevatorFloorPreferenceResponse
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Dallanex elevator floors: the reader refresh (DallanexSdk) stores the buildings' floors, DallanexManager's service
 * interactor hands them out and saves a default floor on the server stand-in, and the elevator reader's destination
 * floor follows it.
 */
@RunWith(RobolectricTestRunner::class)
class ElevatorPreferencesTest {

    private lateinit var backend: TestBackend
    private lateinit var sdk: DallanexSdk
    private val events = mutableListOf<DallanexResponse>()
    private val held = mutableListOf<KSServiceCallback>()

    @Before
    fun setUp() {
        backend = TestBackend()
        sdk = (backend.context as HqoApplication).component.dallanexSdk() as DallanexSdk
        sdk.initDallanex()
        sdk.setDallanexResponseListener(DallanexResponseListener { synchronized(events) { events.add(it) } })
    }

    @After
    fun tearDown() = backend.close()

    private fun await(type: DallanexResponseType, call: () -> Unit): DallanexResponse {
        call()
        assertTrue(idleUntil(20) { synchronized(events) { events.any { it.type == type } } })
        return synchronized(events) { events.first { it.type == type }.also { events.remove(it) } }
    }

    private fun <T : KSServiceResponse> ask(call: (KSServiceCallback) -> Unit): T {
        var result: KSServiceResponse? = null
        val callback = KSServiceCallback { result = it }
        held.add(callback)
        call(callback)
        assertTrue(idleUntil(20) { result != null })
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun registerAndRefresh() {
        assertEquals("true", await(DallanexResponseType.VALIDATE_USER) { sdk.validateUser("alex@harbor.example") }.params.second)
        assertTrue(idleUntil(10) { KSAppPreference.isRegisterUser() }) // the validated user is stored after the reply
        assertEquals("true", await(DallanexResponseType.REGISTER_USER_WITH_PIN) { sdk.registerUserWithPin("2468") }.params.second)
        // The refresh DallanexSdk starts (DallanexCardPresenter.updateReader): its SDK call holds the reply's callback
        // weakly, so the callback is held here.
        assertNull(ask<KSServiceResponse> { DallanexManager.getInstance().fetchServiceManagerInteractor().refreshReaderData(it) }.error)
    }

    private fun floors(): KSElevatorBuilding {
        val got = ask<KSGetElevatorFloorPreferenceResponse> { DallanexManager.getInstance().fetchServiceManagerInteractor().getElevatorFloorPreferences(it) }
        assertNull(got.error)
        return got.data.elevatorBuildings.single()
    }

    @Test
    fun refreshedFloorsAreListedAndTheChosenDefaultIsHeldByTheServer() {
        registerAndRefresh()
        // The refresh asked for the BLE service; Android starts it (with the location permissions it needs).
        shadowOf(backend.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val service = Robolectric.buildService(KSBLEService::class.java).create().startCommand(0, 1)
        val building = floors()
        assertEquals(listOf("L", "12"), building.elevatorFloorList.map { it.buttonLabel })
        assertEquals(101, building.defaultFloor.floorId)

        val twelve = building.elevatorFloorList.first { it.floorId == 112 }
        val saved = ask<KSSetElevatorFloorPreferenceResponse> {
            DallanexManager.getInstance().fetchServiceManagerInteractor().saveElevatorFloorPreferences(building, twelve, it)
        }
        assertNull(saved.error)
        assertEquals(112, saved.data.elevatorBuilding.defaultFloor.floorId)
        assertEquals(112, backend.server.read("kastle/readers/DefaultFloors/0/FloorId").asInt)
        assertEquals(112, floors().defaultFloor.floorId)

        // The elevator reader in the lobby (floor 101) sends the car to the building's default floor.
        val reader = KSBLEServiceDataModel.getInstance().bleReaderList.single { it.readerId == 301 }
        assertEquals(112, KSBLEElevatorUtil.getCurrentDestinationFloor(reader).floorId)
        // A floor the user picks on the reader's tile goes first.
        DallanexManager.getInstance().fetchReaderInteractor().selectTouchlessElevatorDestinationFloor(building.elevatorFloorList[0])
        assertEquals(101, KSBLEElevatorUtil.getCurrentDestinationFloor(reader).floorId)
        service.destroy() // its scan timers and scanner are the SDK's per-process state
    }

    @Test
    fun theReaderRefreshIsAnsweredThoughTheAppKeepsNoHoldOnItsCallback() {
        assertEquals("true", await(DallanexResponseType.VALIDATE_USER) { sdk.validateUser("alex@harbor.example") }.params.second)
        assertTrue(idleUntil(10) { KSAppPreference.isRegisterUser() })
        assertEquals("true", await(DallanexResponseType.REGISTER_USER_WITH_PIN) { sdk.registerUserWithPin("2468") }.params.second)
        // The card screen's refresh: DallanexSdk hands the SDK a callback it keeps no reference to, and memory is
        // collected while the readers are fetched.
        sdk.refreshReaderData()
        assertTrue(idleUntil(20) { System.gc(); synchronized(events) { events.any { it.type == DallanexResponseType.REGISTER_UPDATED } } })
        assertEquals("true", synchronized(events) { events.first { it.type == DallanexResponseType.REGISTER_UPDATED } }.params.second)
    }

    @Test
    fun floorsAreRefusedBeforeRegistrationAndAFloorTheBuildingLacksNeverReachesTheServer() {
        val interactor = DallanexManager.getInstance().fetchServiceManagerInteractor()
        val building = KSElevatorBuilding().apply { buildingId = 1 }
        val floor = KSElevatorFloor().apply { floorId = 112 }
        assertEquals(9003, ask<KSServiceResponse> { interactor.getElevatorFloorPreferences(it) }.error.code)
        assertEquals(9003, ask<KSServiceResponse> { interactor.saveElevatorFloorPreferences(building, floor, it) }.error.code)

        registerAndRefresh()
        val unknown = KSElevatorFloor().apply { floorId = 999 }
        assertEquals(9004, ask<KSServiceResponse> { interactor.saveElevatorFloorPreferences(building, unknown, it) }.error.code)
        assertEquals(101, backend.server.read("kastle/readers/DefaultFloors/0/FloorId").asInt)
    }
}
