/*
 * Gathers the remote-unlock readers for the user and hands them to the caller's callback once, on
 * the main thread. execute reads the cached readers, and in geofence mode the building locations,
 * from the database on a worker thread. If the cache is not usable it starts a network fetch, and
 * that fetch reports back through onResponse. In geofence mode execute also starts a location
 * request that gives up after 10 seconds. Every completion path (data loaded, location found,
 * location timeout, error) calls sendResponse. sendResponse waits until the data and, where
 * needed, a location are present, filters the readers once, and uses mIsResponseSend so that only
 * the first complete call reaches the callback.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.location.KSLocationCallback;
import com.dallanex.kastlesdk.location.KSLocationManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSReader;
import com.dallanex.kastlesdk.services.api.model.response.KSReadersData;
import com.dallanex.kastlesdk.services.api.model.response.KSReadersResponse;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as its own KSServiceCallback so KSFetchReadersAPI reports its result here; the public flags
 * are shared by worker threads, the timer thread and main-thread callbacks.
 */
public class KSFetchRemoteReaders implements KSServiceCallback
{
    /**
     * Loaded only in geofence mode; used both by isValidData and by the distance test.
     */
    public List<KSBuildingLocationNetworkData> mBuildingLocations;
    /**
     * Raw readers from the database, split into the two remote-unlock lists by
     * filterSupportedRemoteUnlockReaders.
     */
    public List<KSReaderNetworkData> mReaderNetworkList;
    public KSServiceCallback mCallback;
    /**
     * Readers handed to the caller; sendResponse appends to it and nothing in this class clears
     * it.
     */
    public List<KSReader> mReaderList;
    /**
     * Limits the no-building-in-range retry in shouldSendResponseInGeofenceRemoteUnlocking to one
     * new location request.
     */
    public boolean mIsLocationRetried;

    /**
     * Assigned, online readers with remote unlock mode 1, offered only near their building; null
     * until filtering sees at least one reader.
     */
    public List<KSReaderNetworkData> mGeofenceRemoteUnlockReaderList;

    /**
     * Assigned, online readers with remote unlock mode 2, offered whatever the location; null
     * until filtering sees at least one reader.
     */
    public List<KSReaderNetworkData> mNonGeofenceRemoteUnlockReaderList;

    /**
     * Both flags are set only by execute in geofence mode, and the service flag is checked only
     * after permission passes, so it is never true while permission is false.
     */
    public boolean mIsLocationPermissionEnabled;
    public boolean mIsLocationServiceEnabled;
    /**
     * Fires after 10 seconds if no location arrives; the location callback cancels it and sets it
     * to null.
     */
    public Timer mLocationTimer;
    public KSLocationManager mLocationManager;
    /**
     * Keeps the readers from being split again on later sendResponse calls.
     */
    public boolean mIsReadersFiltered;
    /**
     * Read from preferences once, in the constructor; decides whether a location is needed at all.
     */
    public boolean mIsGeofenceRemoteUnlockModeAtReaderLevel;
    /**
     * True only once the database holds the data, whether it was cached or freshly fetched; until
     * then geofence mode with a location keeps waiting.
     */
    public boolean mReadersDataLoaded;
    /**
     * Can be reached from the database worker, the fetch handler, the location callback and the
     * timer; synchronized together with mIsResponseSend, the first call that can complete wins and
     * later calls return at once.
     */
    public final synchronized void sendResponse(KSError error) {
        if (mIsResponseSend) {
            return;
        }

        if ((error == null)) {

            // If a location or timeout arrives before the data is loaded, filtering is put off to
            // a later call and the lists are still null here.
            if (mReadersDataLoaded && !mIsReadersFiltered) {
                filterSupportedRemoteUnlockReaders(mReaderNetworkList);
            }

            // collect the readers to return, depending on the geofence mode and location state
            if (mIsGeofenceRemoteUnlockModeAtReaderLevel && (!(mIsLocationPermissionEnabled && mIsLocationServiceEnabled) || mIsLocationNotDetermined)) {
                List<KSReader> readers = prepareReaderList(mNonGeofenceRemoteUnlockReaderList);
                mReaderList.addAll(readers);
            }  else if (mIsGeofenceRemoteUnlockModeAtReaderLevel) {
                // Returning here leaves mIsResponseSend false, so a later location event or data
                // load can still finish the response.
                if (!shouldSendResponseInGeofenceRemoteUnlocking()) {
                    return;
                }
            } else {
                List<KSReader> readers = prepareReaderList(mNonGeofenceRemoteUnlockReaderList);
                mReaderList.addAll(readers);
            }
        }

        // An error ends the request, so any pending location request and timeout are stopped
        // rather than left running.
        if (error != null && mIsGeofenceRemoteUnlockModeAtReaderLevel) {
            if(mLocationManager != null) {
                mLocationManager.stopLocationUpdates();
            }

            if (mLocationTimer != null) {
                mLocationTimer.cancel();
            }
        }

        // Set before posting, so any call entering after this point returns early even though
        // delivery happens later.
        mIsResponseSend = true;

        final KSError errorLet = error;
        // Posting to the main looper makes the callback run on the main thread whichever thread
        // finished.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                KSReadersResponse response = new KSReadersResponse();
                KSReadersData readersData = new KSReadersData();
                readersData.setReadersDataList(mReaderList);
                response.setData(readersData);

                if (errorLet != null) {
                    response.setError(errorLet);
                } else {

                    // An empty list becomes error 9006. The message is picked in this order:
                    // missing permission, disabled location service, undetermined location, and
                    // otherwise that no remote-unlock data exists.
                    KSError error = null;
                    if (mReaderList == null || mReaderList.isEmpty()) {
                        if (mIsGeofenceRemoteUnlockModeAtReaderLevel && !(mIsLocationPermissionEnabled && mIsLocationServiceEnabled)) {
                            if (!mIsLocationPermissionEnabled) {
                                String errorMessage = DallanexManager.getInstance().getAppContext().getString(R.string.error_message_location_permission_not_granted);
                                error = getInvalidRequestError(errorMessage, 9006);
                            } else if (!mIsLocationServiceEnabled) {
                                String errorMessage = DallanexManager.getInstance().getAppContext().getString(R.string.error_message_location_not_enabled);
                                error = getInvalidRequestError(errorMessage, 9006);
                            }
                        } else if (mIsGeofenceRemoteUnlockModeAtReaderLevel && mIsLocationNotDetermined) {
                            String errorMessage = DallanexManager.getInstance().getAppContext().getString(R.string.error_message_location_not_detected);
                            error = getInvalidRequestError(errorMessage, 9006);
                        }

                        if (error == null) {
                            String errorMessage = DallanexManager.getInstance().getAppContext().getString(R.string.error_message_remote_unlock_data_not_available);
                            error = getInvalidRequestError(errorMessage, 9006);
                        }
                    }
                    response.setError(error);
                }
                mCallback.onResponse(response);
            }
        });
    }
    public boolean mIsLocationNotDetermined;
    public Location mCurrentLocation;

    public boolean mIsResponseSend;

    /**
     * Returns true only when a location and loaded data both exist; otherwise sendResponse returns
     * and waits for the next event. A building qualifies when the user is within its radius, and
     * the readers sent are the geofence readers of those buildings plus every location-independent
     * reader. If no building is in range the first time, the location is discarded and requested
     * again, and false is returned so the fresh location decides.
     */
    public final boolean shouldSendResponseInGeofenceRemoteUnlocking()
    {
        boolean shouldSendResponseToReaderScreen = false;
        List<KSBuildingLocationNetworkData> buildingLocationList = null;
        if (mCurrentLocation != null) {
            if (mReadersDataLoaded) {
                KSLogger.d(null, KSFetchRemoteReaders.class.getName(), "Getting Building List based on Geofence");
                boolean isRetryingForLocation = false;
                // With invalid data the building list stays null, so no retry happens and an empty
                // list is sent, which sendResponse turns into error 9006.
                buildingLocationList = isValidData() ? new ArrayList<KSBuildingLocationNetworkData>() : null;

                if (isValidData()) {

                    for (KSBuildingLocationNetworkData networkData : mBuildingLocations) {

                        // Default radius in meters, used when the building has no Android radius.
                        int buildingRadius = 333;

                        // Buildings without coordinates cannot be measured, so they are never in
                        // range.
                        if (networkData.getLatitude() == null || networkData.getLongitude() == null) {
                            continue;
                        }

                        if(networkData.getAndroidRadius() != null) {
                            buildingRadius = networkData.getAndroidRadius();
                        }

                        // The provider name does not matter; this Location only carries
                        // coordinates for distanceTo.
                        Location buildingLocation = new Location("");
                        buildingLocation.setLatitude(networkData.getLatitude());
                        buildingLocation.setLongitude(networkData.getLongitude());

                        // distanceTo gives meters as a float and the cast truncates, so 333.9 m
                        // becomes 333 and is still inside a 333 m radius; a building 250 m away
                        // with no radius is included, one 400 m away is not.
                        int differenceDistance = (int) mCurrentLocation.distanceTo(buildingLocation);

                        KSLogger.i(null, KSFetchRemoteReaders.class.getName(), "Difference between current user location & Building Location " + networkData.getBuildingId() + " is - " + differenceDistance + " meters." );
                        if (differenceDistance <= buildingRadius) {
                            buildingLocationList.add(networkData);
                        }
                    }

                    KSLogger.d(null, KSFetchRemoteReaders.class.getName(), "Building List Size based on Geofence : " +  (buildingLocationList != null ? buildingLocationList.size() : 0));
                }

                // The retry clears mCurrentLocation and starts a fresh request and timer. The new
                // callback calls sendResponse again with mIsLocationRetried true, so a second miss
                // sends only the location-independent readers, and a timeout takes the
                // undetermined-location path.
                if (buildingLocationList != null && buildingLocationList.size() == 0 && !mIsLocationRetried) {
                    KSLogger.i(null, KSFetchRemoteReaders.class.getName(), "Retry for location validity as no buildings are in user location range." );
                    mIsLocationRetried = true;
                    isRetryingForLocation = true;
                    mCurrentLocation = null;
                    getCurrentLocation();
                }

                if (!isRetryingForLocation) {

                    KSLogger.d(null, KSFetchRemoteReaders.class.getName(), "Getting Readers List based on Geofence Building");

                    List<KSReaderNetworkData> readers = new ArrayList<>();
                    if (isValidData()) {
                        if (buildingLocationList.size() > 0) {
                            for (KSReaderNetworkData networkData : mGeofenceRemoteUnlockReaderList) {
                                // A reader is taken once, at the first in-range building whose id
                                // equals the reader's building id.
                                int readerBuildingId = networkData.getBuildingId();

                                for (KSBuildingLocationNetworkData buildingLocationNetwork : buildingLocationList) {
                                    boolean isBuildingIdValid = buildingLocationNetwork.getBuildingId().equals(readerBuildingId);
                                    if (isBuildingIdValid) {
                                        readers.add(networkData);
                                        break;
                                    }
                                }
                            }
                        }

                        // Location-independent readers are added whether or not any building is in
                        // range.
                        for (KSReaderNetworkData networkData : mNonGeofenceRemoteUnlockReaderList) {
                            readers.add(networkData);
                        }
                    }

                    shouldSendResponseToReaderScreen = true;
                    List<KSReader> readerList = prepareReaderList(readers);
                    mReaderList.addAll(readerList);
                }
            }
        }

        return shouldSendResponseToReaderScreen;
    }

    /**
     * The geofence mode is fixed here, so a later preference change affects only new instances.
     */
    public KSFetchRemoteReaders(KSServiceCallback callback)
    {
        mCallback = callback;
        mReaderList = new ArrayList<>();
        mIsGeofenceRemoteUnlockModeAtReaderLevel = KSAppPreference.getGeofenceBasedRemoteUnlockOnReaderGroup();
    }

    /**
     * A second call on the same instance never delivers, because mIsResponseSend is never reset.
     */
    public void execute()
    {
        // An empty stored token fails at once with 9003, before any database or network work.
        String token = Utils.getSecurityTokenFromPreference();
        if(token.equals("")) {
            KSError error = new KSError();
            error.setCode(9003);
            error.setDescription("Authentication failed.");
            sendResponse(error);
            return;
        }

        if(KSAppPreference.isRemoteUnlockEnabled()) {

            // Location is requested only when permission is granted and the provider is on;
            // otherwise the flags stay false and sendResponse sends location-independent readers
            // or a permission or service error.
            if (mIsGeofenceRemoteUnlockModeAtReaderLevel) {
                Context appContext = DallanexManager.getInstance().getAppContext();
                if(KSPermissionUtil.hasLocationFeaturePermissions(appContext)) {
                    mIsLocationPermissionEnabled = true;
                    if (KSBLEUtil.isLocationProviderEnabled(appContext)) {
                        mIsLocationServiceEnabled = true;
                        // The location request runs in parallel with the database read, and
                        // whichever finishes second completes the response.
                        getCurrentLocation();
                    }
                }
            }

            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadDataFromDatabase();
                    boolean isDataLoaded;
                    // Invalid data is an empty cache, or in geofence mode missing building
                    // locations. In that case the fetch is started and its onResponse reloads the
                    // database, and nothing is sent from this thread.
                    if (isValidData()) {
                        isDataLoaded = true;
                    } else {
                        isDataLoaded = false;
                        KSFetchReadersAPI readersAPI = new KSFetchReadersAPI(KSFetchRemoteReaders.this);
                        readersAPI.executeRequest();
                    }

                    if (isDataLoaded) {
                        mReadersDataLoaded = true;
                        sendResponse(null);
                    }
                }
            }).start();
        } else {
            Context appContext = DallanexManager.getInstance().getAppContext();
            String errorMessage = appContext.getString(R.string.remote_unlock_error_message);
            KSError error = getInvalidRequestError(errorMessage, 9005);
            sendResponse(error);
        }
    }

    /**
     * Copies the network fields into KSReader objects in input order; the mode of operation is
     * filled from the reader type.
     */
    public final List<KSReader> prepareReaderList(List<KSReaderNetworkData> readerNetworkDataList)
    {
        List<KSReader> readerList = new ArrayList<>();
        // reader lists stay null until readers have been loaded and filtered
        if (readerNetworkDataList == null) {
            return readerList;
        }
        for (KSReaderNetworkData readerNetworkData : readerNetworkDataList)
        {
            KSReader reader = new KSReader();
            reader.setReaderId(readerNetworkData.getReaderId());
            reader.setDescription(readerNetworkData.getDescription());
            reader.setReaderDesignator(readerNetworkData.getReaderDesignator());
            reader.setReaderType(readerNetworkData.getReaderType());
            reader.setReaderModeOfOperation(readerNetworkData.getReaderType());
            readerList.add(reader);
        }

        return readerList;
    }

    /**
     * Each call creates a new KSLocationManager and Timer and overwrites both fields; the callback
     * nulls them again, so the retry in shouldSendResponseInGeofenceRemoteUnlocking starts from a
     * clean state.
     */
    public final void getCurrentLocation()
    {
        KSLocationCallback mLocationCallback = new KSLocationCallback() {
            @Override
            public void onLocationUpdate(Location location) {
                KSLogger.i(null, KSFetchRemoteReaders.class.getName(), "Location Retrieved");
                mCurrentLocation = location;
                if(mLocationTimer != null) {
                    mLocationTimer.cancel();
                }

                mLocationManager = null;
                mLocationTimer = null;
                sendResponse(null);
            }
        };

        mLocationManager = new KSLocationManager(mLocationCallback);
        mLocationManager.getLastLocation();

        mLocationTimer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // On timeout the location is marked undetermined, so sendResponse falls back to
                // location-independent readers, or to error 9006 with the location-not-detected
                // message.
                mLocationTimer.cancel();
                if(mLocationManager != null) {
                    mLocationManager.stopLocationUpdates();
                }

                mIsLocationNotDetermined = true;
                sendResponse(null);
            }
        };

        // give up waiting for a location after 10 seconds
        mLocationTimer.schedule(timerTask, 10000L);

    }

    /**
     * For example, five readers with no building locations are valid outside geofence mode and
     * invalid inside it.
     */
    public final boolean isValidData() {

        boolean isValidData = true;

        if (mReaderNetworkList == null || mReaderNetworkList.size() <= 0) {
            isValidData = false;
        } else if (mIsGeofenceRemoteUnlockModeAtReaderLevel && (mBuildingLocations == null || mBuildingLocations.size() <= 0)) {
            isValidData = false;
        }

        return isValidData;
    }

    /**
     * Building locations are read only in geofence mode, so mBuildingLocations stays null
     * otherwise; the database is closed after each read.
     */
    public final void loadDataFromDatabase() {

        KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        mReaderNetworkList = KSDatabaseUtil.getReadersData(database);
        if (mIsGeofenceRemoteUnlockModeAtReaderLevel) {
            mBuildingLocations = KSDatabaseUtil.getBuildingLocationsData(database);
        }

        KSDatabaseUtil.closeDatabase(database);
    }

    @Override
    public void onResponse(final KSServiceResponse response) {
        // Responses of any other type are ignored.
        if(response instanceof KSFetchReaderDataResponse) {
            KSFetchReaderDataResponse readerResponse = (KSFetchReaderDataResponse)response;
            if(readerResponse.isSuccess() && readerResponse.getData() != null)
            {
                // The fetch answers on the main thread, where the database can't be read, so the
                // fetched data is loaded on a thread of its own, as execute loads the cache.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        loadDataFromDatabase();
                        // The fetched data is all there is, so it counts as loaded even when it is
                        // still invalid: the response (an empty list with error 9006 then) need not
                        // wait for a location event that may already have come.
                        mReadersDataLoaded = true;
                        sendResponse(null);
                    }
                }).start();
            }
            else
            {
                // A failed fetch ends the request with the server's error, or with 9001 when the
                // server gave none.
                if(readerResponse.getError() != null) {
                    sendResponse(readerResponse.getError());
                } else {
                    KSError error = new KSError();
                    error.setCode(9001);
                    error.setDescription("An error occurred, please try again.");
                    sendResponse(error);
                }
            }

        }
    }

    public final KSError getInvalidRequestError(String errorMessage, int errorCode)
    {
        KSError error = new KSError();
        error.setDescription(errorMessage);
        error.setCode(errorCode);
        return error;
    }

    /**
     * Offline readers are skipped. An assigned reader with mode 2 goes to the location-independent
     * list and one with mode 1 to the geofence list; other readers are dropped. The flag is set
     * even for null or empty input, so filtering is not tried again and the lists stay null.
     */
    public final void filterSupportedRemoteUnlockReaders(List<KSReaderNetworkData> readerList) {
        if(readerList != null && readerList.size() > 0)
        {
            for (KSReaderNetworkData readerData : readerList) {

                // The lists are created inside the loop, so they stay null when the input has no
                // readers.
                if (mGeofenceRemoteUnlockReaderList == null) {
                    mGeofenceRemoteUnlockReaderList = new ArrayList<>();
                }

                if (mNonGeofenceRemoteUnlockReaderList == null) {
                    mNonGeofenceRemoteUnlockReaderList = new ArrayList<>();
                }

                if (KSBLEServiceHelper.isOfflineReader(readerData)) {
                    continue;
                }

                if ((readerData.getRemoteUnlockMode().intValue() == 2) && readerData.getIsAssigned()) {
                    mNonGeofenceRemoteUnlockReaderList.add(readerData);
                }

                if ((readerData.getRemoteUnlockMode().intValue() == 1) && readerData.getIsAssigned()) {
                    mGeofenceRemoteUnlockReaderList.add(readerData);
                }
            }
        }

        mIsReadersFiltered = true;
    }
}
