package com.brilatix.livesafe.modules.emergencyoptions.router;

import com.brilatix.livesafe.modules.emergencyoptions.contract.EmergencyOptionsContract;

import javax.inject.Inject;

/**
 * Router with no dependencies for the emergency options screen.
 */
public final class EmergencyOptionsRouter implements EmergencyOptionsContract.Router {

    @Inject
    public EmergencyOptionsRouter() {
    }

    /**
     * Left empty, so calling finish causes no navigation.
     */
    @Override
    public void finish() {

    }

}
