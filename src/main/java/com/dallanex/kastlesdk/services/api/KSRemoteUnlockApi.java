/*
 * Sends a remote door-unlatch POST for one reader, after checking for a stored security token, the
 * remote-unlock preference and network access. executeRequest loads the reader from the local
 * database on a background thread, and in mode 1 also the reader's building location. If that data
 * is missing, it runs KSFetchReadersAPI with this object as callback and continues in
 * onResponse(KSServiceResponse). In mode 1 the device location must arrive within 10 seconds and
 * lie inside the building radius before the request is sent. Network results arrive in
 * onResponse(Object) or onError, and each result reaches mCallback as a KSRemoteUnlockResponse
 * with null data and an error that is null on success.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.location.KSLocationCallback;
import com.dallanex.kastlesdk.location.KSLocationManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSRemoteUnlockNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRemoteUnlockNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSRemoteUnlockResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The type Ks remote unlock api.
 */
public class KSRemoteUnlockApi extends KSVolleyBaseNetworkAPI implements KSServiceCallback
{

    /**
     * The caller's callback; both prepareAndSendResponse and sendResponse deliver results to it.
     */
    public KSServiceCallback mCallback;
    /**
     * Stays null when no security token was found, and executeRequest then returns without doing
     * anything.
     */
    public KSGsonRequest<KSRemoteUnlockNetworkResponse, KSRemoteUnlockNetworkRequest> mGsonRequest;
    public KSRemoteUnlock mRemoteUnlock;
    /**
     * Loaded by loadDataFromDatabase for the reader id in mRemoteUnlock; null when the database
     * has no matching row, which makes isValidData return false.
     */
    public KSReaderNetworkData mReaderData;
    /**
     * Only loaded when the reader's remote unlock mode is 1; in any other mode it is left as it
     * was.
     */
    public KSBuildingLocationNetworkData mBuildingLocationData;
    /**
     * Set by the location callback just before checkOfUserLocationInRange reads it.
     */
    public Location mCurrentLocation;
    /**
     * Set once sendResponse has posted a result, after which later sendResponse calls do nothing;
     * prepareAndSendResponse does not read it.
     */
    public boolean mIsResponseSend;
    /**
     * Ten-second watchdog for the location lookup; cancelled and cleared when a location arrives,
     * and cancelled when sendResponse runs.
     */
    public Timer mLocationTimer;
    /**
     * Nulled by the location callback, so that the timer task and sendResponse skip
     * stopLocationUpdates once a location has been received.
     */
    public KSLocationManager mLocationManager;
    /**
     * Makes checkOfUserLocationInRange evaluate the distance at most once per instance.
     */
    public boolean mIsGeofenceLocationHandled;

    /**
     * Instantiates a new Ks remote unlock api.
     *
     * @param remoteUnlock the remote unlock request
     * @param callback     the callback
     */
    public KSRemoteUnlockApi(KSRemoteUnlock remoteUnlock, KSServiceCallback callback)
    {
        mCallback = callback;
        mRemoteUnlock = remoteUnlock;
        String token = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSRemoteUnlockApi.class, KSRemoteUnlockApi.class.getName(), "Security token available: " + !token.equals(""));

        // Without a token no request is built, and the error callback fires from inside this
        // constructor, before the caller holds the object.
        if (!token.equals(""))
        {
            KSRequestProvider requestProvider = KSRequestProviderFactory.createRequestProvider("https://www.access-portal.example/AccessSdk/api/UnlatchDoor");
            requestProvider.setHeaders(getHeaders());
            // The body combines the reader id and designator from the caller with the cardholder's
            // name, external number and card id from preferences.
            KSRemoteUnlockNetworkRequest request = new KSRemoteUnlockNetworkRequest();
            request.setReaderId(remoteUnlock.getReaderId());
            request.setReaderDesignator(remoteUnlock.getReaderDesignator());
            request.setFirstName(KSAppPreference.getFirstName());
            request.setLastName(KSAppPreference.getLastName());
            request.setExternalNumber(KSAppPreference.getExternalNumber());
            request.setCardId(KSAppPreference.getCardId());
            requestProvider.setBody(request);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSRemoteUnlockNetworkResponse.class);

            // This instance is passed as both handlers, so the network outcome comes back through
            // onResponse(Object) and onError.
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        }
        else
        {
            //send error response
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }

    /**
     * Execute request.
     */
    public void executeRequest()
    {
        // Without a token the constructor has already reported error 9003, so nothing more is
        // reported.
        if (mGsonRequest == null)
        {
            return;
        }
        // The checks run in this order: request built, remote unlock enabled (otherwise 9005 with
        // a localized message), then network available (otherwise 9000). These errors are sent
        // synchronously on the caller's thread.
        if (KSAppPreference.isRemoteUnlockEnabled())
        {
            if (Utils.isNetworkAvailable())
            {
                if (mGsonRequest != null)
                {

                    // The database read needs this new thread, so the unlock request, the reader
                    // fetch and the geofence handling all start off the caller's thread.
                    new Thread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            loadDataFromDatabase();
                            // Missing local data is not yet an error. KSFetchReadersAPI runs with
                            // this object as callback, and its result re-enters
                            // onResponse(KSServiceResponse), which reloads the data and checks it
                            // again.
                            if (isValidData())
                            {
                                // for geofencing
                                if (mReaderData.getRemoteUnlockMode().intValue() == 1)
                                {
                                    handleRemoteUnlockWithGeofence();
                                }
                                else
                                {
                                    //for normal mode
                                    mGsonRequest.execute();
                                }
                            }
                            else
                            {
                                new KSFetchReadersAPI(KSRemoteUnlockApi.this).executeRequest();
                            }
                        }
                    }).start();


                }
            }
            else
            {
                //send network not available error response
                prepareAndSendResponse(Utils.prepareError(9000), null);
            }
        }
        else
        {
            //do not call API
            KSError error = new KSError();
            error.setCode(9005);
            error.setDescription(DallanexManager.getInstance().getAppContext().getString(R.string.remote_unlock_error_message));
            prepareAndSendResponse(error, null);
        }
    }

    /**
     * Builds an error from a code and an already localized description. Every geofence failure and
     * missing-data failure in this class uses code 9006.
     */
    public final KSError getInvalidRequestError(String localizedMessage, int errorCode)
    {
        KSError error = new KSError();
        error.setCode(errorCode);
        error.setDescription(localizedMessage);
        return error;
    }

    /**
     * Requires location permission and an enabled location provider; a failure of either is
     * reported as 9006 through sendResponse. Otherwise it asks for the last known location and
     * starts a 10-second timer, and whichever finishes first decides the outcome. The location
     * callback wins by cancelling the timer; the timer wins by stopping location updates and
     * reporting 9006.
     */
    public final void handleRemoteUnlockWithGeofence()
    {
        Context context = DallanexManager.getInstance().getAppContext();
        if (KSPermissionUtil.hasLocationFeaturePermissions(context))
        {

            if (KSBLEUtil.isLocationProviderEnabled(context))
            {
                mLocationManager = new KSLocationManager(new KSLocationCallback()
                {
                    @Override
                    public void onLocationUpdate(Location location)
                    {
                        KSLogger.i(null, KSRemoteUnlockApi.class.getName(), "Location Retrieved");
                        mCurrentLocation = location;
                        if (mLocationTimer != null)
                        {
                            mLocationTimer.cancel();
                        }
                        // Clearing both references tells the timer task and sendResponse that
                        // there is nothing left to stop or cancel.
                        mLocationManager = null;
                        mLocationTimer = null;

                        checkOfUserLocationInRange();
                    }
                });
                mLocationManager.getLastLocation();

                // give up if no location arrives within 10 seconds
                mLocationTimer = new Timer();
                // A single run after 10000 ms; it does not repeat.
                mLocationTimer.schedule(new TimerTask()
                {
                    @Override
                    public void run()
                    {
                        mLocationTimer.cancel();
                        if(mLocationManager != null)
                        {
                            mLocationManager.stopLocationUpdates();
                        }
                        sendResponse(getInvalidRequestError(DallanexManager.getInstance().getAppContext().getString(R.string.error_message_location_not_detected), 9006));
                    }
                }, 10000);
            }
            else
            {
                sendResponse(getInvalidRequestError(context.getString(R.string.error_message_location_not_enabled), 9006));
            }
        }
        else
        {
            sendResponse(getInvalidRequestError(context.getString(R.string.error_message_location_permission_not_granted), 9006));
        }
    }

    /**
     * Example: a reader in mode 1 with no stored building location is invalid, so a reader fetch
     * is started. A reader in any other mode needs only its own row.
     */
    public final boolean isValidData()
    {
        // geofencing mode (1) also needs the building location
        boolean isValid = mReaderData != null && (!(mReaderData.getRemoteUnlockMode().intValue() == 1) || mBuildingLocationData != null);
        return isValid;
    }

    /**
     * Opens the database and reads the reader by id; in mode 1 it also reads the building by the
     * reader's building id. It then closes the database, also when no reader was found.
     */
    public final void loadDataFromDatabase()
    {
        KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        mReaderData = KSDatabaseUtil.getReaderDataByReaderId(appDatabase, mRemoteUnlock.getReaderId());
        if (mReaderData != null)
        {
            // for geofencing
            if (mReaderData.getRemoteUnlockMode().intValue() == 1)
            {
                mBuildingLocationData = KSDatabaseUtil.getBuildingLocationByBuildingId(appDatabase, mReaderData.getBuildingId());
            }
        }
        appDatabase.close();
    }

    @Override
    public void onError(KSError error)
    {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response)
    {
        // The base class handles the response first; the object is then cast to the response class
        // set in the constructor.
        super.onResponse(response);

        KSRemoteUnlockNetworkResponse finalResponse = (KSRemoteUnlockNetworkResponse) response;
        if (finalResponse.isSuccess())
        {
            prepareAndSendResponse(null, null);
        }
        else
        {
            // A failed result becomes 9002, carrying the server's message when that message is
            // non-empty and otherwise the error built from the code alone.
            if (!TextUtils.isEmpty(finalResponse.getMessage()))
            {
                prepareAndSendResponse(Utils.prepareError(9002, finalResponse.getMessage()), null);
                KSLogger.i(KSRemoteUnlockApi.class, KSRemoteUnlockApi.class.getName(), finalResponse.getMessage());
            }
            else
            {
                //send API server error response
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    // if error is not null then data will be null
    public final void prepareAndSendResponse(KSError error, Object data)
    {
        // Calls the callback on whatever thread is current, unlike sendResponse, which posts to
        // the main thread; the data is set to null in every case.
        KSRemoteUnlockResponse responseData = new KSRemoteUnlockResponse();
        responseData.setData(null);
        responseData.setError(error);
        mCallback.onResponse(responseData);
    }

    /**
     * Synchronized together with the flag check, so only the first of the competing callers (the
     * timer thread, the location path and the reader-fetch path) stops location work and posts a
     * result.
     */
    public final synchronized void sendResponse(KSError error)
    {
        if (!mIsResponseSend)
        {
            if (mLocationManager != null)
            {
                mLocationManager.stopLocationUpdates();
            }
            if (mLocationTimer != null)
            {
                mLocationTimer.cancel();
            }
            mIsResponseSend = true;
            // The callback runs later on the main looper, not on the thread that called this
            // method.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    KSRemoteUnlockResponse responseData = new KSRemoteUnlockResponse();
                    responseData.setData(null);
                    responseData.setError(error);
                    mCallback.onResponse(responseData);
                }
            });
        }
    }

    /**
     * Synchronized and guarded by mIsGeofenceLocationHandled, so the distance is checked once. It
     * returns without acting until the building, the reader and the current location are all
     * present.
     */
    synchronized void checkOfUserLocationInRange()
    {
        KSLogger.d(null, KSRemoteUnlockApi.class.getName(), "executing checkOfUserLocationInRange");
        if (!mIsGeofenceLocationHandled && mBuildingLocationData != null && mReaderData != null && mCurrentLocation != null)
        {
            KSLogger.d(null, KSRemoteUnlockApi.class.getName(), "executing checkOfUserLocationInRange with valid data");
            mIsGeofenceLocationHandled = true;

            if (mBuildingLocationData.getLatitude() != null && mBuildingLocationData.getLongitude() != null)
            {
                // The radius, in meters, defaults to 333 when the building has no Android radius.
                // The distance is truncated to whole meters before the comparison: 333.9 m becomes
                // 333 and passes a 333 m radius, while 334.0 m fails with 9006.
                int androidRadius = 333;
                if (mBuildingLocationData.getAndroidRadius() != null)
                {
                    androidRadius = mBuildingLocationData.getAndroidRadius().intValue();
                }
                Location buildingLocation = new Location("");
                buildingLocation.setLatitude(mBuildingLocationData.getLatitude());
                buildingLocation.setLongitude(mBuildingLocationData.getLongitude());
                float distance = mCurrentLocation.distanceTo(buildingLocation);
                int difference = (int) distance;
                KSLogger.i(null, KSRemoteUnlockApi.class.getName(), "Difference between current user location & Building Location " + mBuildingLocationData.getBuildingId() + " is - " + difference + " meters.");
                if (difference <= androidRadius)
                {
                    // Inside the radius, the unlock request is sent from within this synchronized
                    // method, and its result comes back through onResponse(Object).
                    mGsonRequest.execute();
                }
                else
                {
                    //send error user location not in range of building
                    sendResponse(getInvalidRequestError(DallanexManager.getInstance().getAppContext().getString(R.string.error_message_remote_unlock_user_not_in_range_of_building), 9006));
                }
            }
        }
    }

    /**
     * Receives the result of the KSFetchReadersAPI call started by executeRequest and ignores
     * other response types. On success with data, it repeats the database load and the mode
     * dispatch; if the data is still incomplete, it reports 9006 with a data-not-found message.
     */
    @Override
    public void onResponse(KSServiceResponse response)
    {
        if (response instanceof KSFetchReaderDataResponse)
        {
            KSFetchReaderDataResponse readerDataResponse = (KSFetchReaderDataResponse) response;
            if (readerDataResponse.isSuccess() && readerDataResponse.getData() != null)
            {
                loadDataFromDatabase();
                if (isValidData())
                {
                    // for geofencing
                    if (mReaderData.getRemoteUnlockMode().intValue() == 1)
                    {
                        handleRemoteUnlockWithGeofence();
                    }
                    else
                    {
                        //for normal mode
                        mGsonRequest.execute();
                    }
                }
                else
                {
                    String localizedMessage = DallanexManager.getInstance().getAppContext().getString(R.string.error_message_remote_unlock_data_not_found);
                    sendResponse(getInvalidRequestError(localizedMessage, 9006));
                }
            }
            else
            {
                // A failed fetch forwards the fetch's own error when there is one; otherwise it
                // reports 9001 with a fixed English description.
                if(readerDataResponse.getError() != null)
                {
                    sendResponse(readerDataResponse.getError());
                }
                else
                {
                    //send API server error response
                    KSError error = new KSError();
                    error.setCode(9001);
                    error.setDescription("An error occurred, please try again.");
                    sendResponse(error);
                }
            }
        }
    }
}
