package com.brilatix.mobileaccess.data.macmanager.manager

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import com.selbevia.hidcontroller.hid.HidController
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.mobileaccess.data.macmanager.openpath.OpenpathController
import com.ixtarex.stidcontroller.StidController
import com.ixtarex.stidcontroller.services.StidRepository
import javax.inject.Inject

/**
 * Facade that forwards every MACInterface call to the controller chosen by the stored
 * "macImplementation" preference, so switching vendor needs no rewiring.
 */
class MACManager @Inject constructor(
        private val context: Context,
        private val application: Application,
        private val sharedPreferences: SharedPreferences,
        private val stidRepository: StidRepository,
        private val localLoggerListener: LocalLoggerListener,
        private val itemsCache: OPItemsCache
) : MACInterface {

    /**
     * Controllers are lazy, so only a vendor that is actually selected gets built; each is created
     * once and reused for the life of this manager.
     */
    private val hidController by lazy {
        HidController(context, sharedPreferences, localLoggerListener)
    }

    private val openpathController by lazy {
        OpenpathController(application, context, sharedPreferences, localLoggerListener, itemsCache)
    }

    private val stidController by lazy {
        StidController(context, sharedPreferences, stidRepository, localLoggerListener)
    }

    override fun clearActiveCredentials() = getImplementation().clearActiveCredentials()

    override fun clearUser() = getImplementation().clearUser()

    override fun generateDeviceSetupCode() = getImplementation().generateDeviceSetupCode()

    override fun getActiveCredentials() = getImplementation().getActiveCredentials()

    override fun getLog(callback: () -> Unit) = getImplementation().getLog(callback)

    override fun isScanning() = getImplementation().isScanning()

    override fun isSetup() = getImplementation().isSetup()

    override fun markDeviceAsSetup() = getImplementation().markDeviceAsSetup()

    override fun onDestroy() = getImplementation().onDestroy()

    override fun openDoor(readerId: String?) = getImplementation().openDoor(readerId)

    override fun sendLogs(
            currentActivity: FragmentActivity,
            supportEmail: String,
            subject: String
    ) = getImplementation().sendLogs(
            currentActivity,
            supportEmail,
            subject
    )

    override fun setStarted(started: Boolean) = getImplementation().setStarted(started)

    override fun startScan() = getImplementation().startScan()

    override fun startup(
            callback: () -> Unit,
            macListener: MACResponseListener
    ) = getImplementation().startup(callback, macListener)

    override fun stopScanning() = getImplementation().stopScanning()

    override fun submitSetupCode(setupCode: String?) = getImplementation().submitSetupCode(setupCode)

    override fun syncDevice() = getImplementation().syncDevice()

    override fun startUITakeover() = getImplementation().startUITakeover()

    /**
     * Read on every call, so a setImplementation change applies to the next call without
     * restarting. A missing or unknown value falls back to HID.
     */
    fun getImplementation(): MACInterface {
        return when (sharedPreferences.getString("macImplementation", "")) {
            MacImplementation.HID.implementation -> hidController
            MacImplementation.OPENPATH.implementation -> openpathController
            MacImplementation.STID.implementation -> stidController
            else -> hidController
        }
    }

    /**
     * Uses the same key as getImplementation and macImplementation; any string is accepted, and an
     * unrecognised name behaves as HID.
     */
    fun setImplementation(implementationName: String) {
        sharedPreferences.edit {
            putString("macImplementation", implementationName)
        }
    }

    /**
     * Must map values the same way as getImplementation, including the HID fallback, or the
     * reported vendor and the one in use would differ.
     */
    fun macImplementation() = when (sharedPreferences.getString("macImplementation", "")) {
        MacImplementation.HID.implementation -> MacImplementation.HID
        MacImplementation.OPENPATH.implementation -> MacImplementation.OPENPATH
        MacImplementation.STID.implementation -> MacImplementation.STID
        else -> MacImplementation.HID
    }

    /**
     * True only when the stored value is exactly "ACS_INITIATED"; an absent key yields false.
     */
    fun isACSInitiateFlow() = sharedPreferences.getString("ACSInitiatedFlow", "") == "ACS_INITIATED"
}
