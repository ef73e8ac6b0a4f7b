package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.actions.interfaces.IAlAction;
import com.telmetia.accesssdk.exceptions.AlException;
import com.telmetia.accesssdk.exceptions.AlObjects;
import com.telmetia.accesssdk.models.AlAccessRequest;

/**
 * {@link IAlAction} that searches for bluetooth lock devices around the user
 */
public final class AlDeviceSearchAction implements IAlAction {

    public final Object deviceSearchService;

    /**
     * Constructor
     * @param request with data used to run the search
     */
    public AlDeviceSearchAction(final AlAccessRequest request) {
        // Stores the request payload, not the request; a null payload fails here, and it is cast
        // to IAlDeviceSearchService only when run() is called.
        this.deviceSearchService = AlObjects.requireNonNull(request.getPayload(), "Request must not be null");
    }

    /**
     * Runs the search action to get all available lock devices on ble
     * @param arg search request and the search period to be input into the search
     * @return the result of the scanner started for the requested search time
     * @throws AlException if the search fails
     */
    @Override
    public Object run(final Object arg) throws AlException {
        // The argument must be an AlImmutableDeviceSearchRequest, otherwise a ClassCastException
        // is thrown.
        AlImmutableDeviceSearchRequest immutableDeviceSearchRequest = (AlImmutableDeviceSearchRequest) arg;
        // searchTime is narrowed to int; values outside the int range wrap instead of being
        // clamped.
        return ((IAlDeviceSearchService) deviceSearchService).startScanner((int)immutableDeviceSearchRequest.searchTime);
    }
}
