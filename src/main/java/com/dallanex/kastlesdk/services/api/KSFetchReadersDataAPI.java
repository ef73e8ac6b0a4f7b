/*
 * Refreshes the signed-in user's reader configuration from two server endpoints and spreads the
 * result across preferences, the database and an in-memory BLE model. updateReaderList posts
 * device and app details built by prepareRequest, then calls fetchNonBLEReaders and merges both
 * replies through addNonBLEReadersData. Each call is queued on KSVolleyWrapper and awaited through
 * a RequestFuture for up to 60 seconds, so the calling thread blocks for as long as two minutes. A
 * valid reply is saved in a fixed order: preferences, remote-unlock flags, database, pruning to
 * assigned BLE readers, then memory, where the BLE service is stopped and restarted around the
 * swap. Failures come back as error codes on the returned KSFetchReaderDataResponse rather than as
 * exceptions.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.google.gson.Gson;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSAuthorizedReaderRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardholderDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDeviceAttribute;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSElevatorDetailNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseConfigurationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReadersNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.services.network.KSVolleyWrapper;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetch reader data API - Authorized Reader data API
 */
public class KSFetchReadersDataAPI {

    /**
     * Log tag passed to every KSLogger call in the class.
     */
    private static final String TAG = "com.dallanex.kastlesdk.services.api.KSFetchReadersDataAPI";

    /**
     * The class holds no fields, so each refresh builds its own requests and Gson instances and an
     * instance can be made per call.
     */
    public KSFetchReadersDataAPI() {
    }

    /**
     * Update Reader list from FetchReader API
     */
    public KSFetchReaderDataResponse updateReaderList(Context mContext) {
        // The result starts empty and collects the success flags, data or one error. It is
        // returned on every path, so callers never receive null from this method.
        KSFetchReaderDataResponse fetchReaderDataResponse = new KSFetchReaderDataResponse();

        // Without a stored security token, no request is sent and the result carries only error
        // 9003.
        if (!Utils.getSecurityTokenFromPreference().equals("")) {
            // Create Network API Object
            RequestFuture<JSONObject> mRequestFuture = RequestFuture.newFuture();

            // Computed App Parameters
            String paramJson = prepareRequest();
            JSONObject jsonRequest = null;
            try {
                // prepareRequest returns a Gson string, and it is parsed back into a JSONObject
                // because JsonObjectRequest takes its body in that form.
                jsonRequest = new JSONObject(paramJson);
                KSLogger.d(null, TAG, "Param: " + jsonRequest.toString());
            } catch (JSONException e) {
                KSLogger.exception(KSFetchReadersDataAPI.class, TAG, e);
            }

            // Request a JSON object response from the provided URL.
            Request<JSONObject> dallanexFetchReaderRequest = new JsonObjectRequest(Request.Method.POST,
                    "https://www.access-portal.example/MobileSdk/api/AuthorizedReaders",
                    jsonRequest, mRequestFuture, mRequestFuture) {

                // This override replaces Volley's header map, so Accept is the only header this
                // request adds.
                @Override
                public Map<String, String> getHeaders() {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("Accept", "application/json");
                    return headers;
                }

                // Declares the JSON body's content type so that it matches the serialized request
                // object.
                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

            };

            // Logs the Volley request object itself, which holds the method and URL rather than
            // the parsed parameters.
            KSLogger.d(null, TAG, "Request: " + dallanexFetchReaderRequest.toString());

            // Add the request to the RequestQueue.
            KSVolleyWrapper.getKSVolleySingletonInstance(DallanexManager.getInstance().getAppContext()).addToRequestQueue(dallanexFetchReaderRequest);

            // Every failure below, whether transport, parsing or any of the save steps, lands in
            // one of the catch blocks at the end and becomes error 9001.
            try {
                // get waits at most 60 seconds. A Volley error response surfaces as
                // ExecutionException and no reply as TimeoutException, and both are mapped to 9001
                // below.
                JSONObject response = mRequestFuture.get(60, TimeUnit.SECONDS); // this  throws the exception  if error
                // parameters
                // The raw response carries the PIN, so its content is not logged
                KSLogger.d(null, TAG, "Response received");
                // Gson maps the reply onto the typed response. A malformed body throws into the
                // generic catch, which reports 9001.
                KSAuthorizedReadersNetworkResponse networkResponse = new Gson().fromJson(response.toString(), KSAuthorizedReadersNetworkResponse.class);

                // A null parse result is reported as error 9002.
                if (null != networkResponse) {

                    // Success requires both isSuccess and a token status of VALID, compared
                    // case-insensitively. A successful reply whose status is neither VALID nor
                    // INVALID matches neither branch, so the result comes back with no error and
                    // success left unset.
                    if (networkResponse.isSuccess() && "VALID".equalsIgnoreCase(networkResponse.getTokenStatus())) {
                        KSLogger.d(this.getClass(), TAG, "Authorized Reader Response - " + networkResponse.toString());
                        // The authorized flag is set before the non-BLE call and the save steps,
                        // so it stays true even if they fail later.
                        fetchReaderDataResponse.setIsAuthorizedReaderSuccessResponse(true);
                        KSAuthorizedReadersNetworkData networkResponseData = null;
                        // This is a second blocking call of up to 60 seconds. It returns null
                        // instead of throwing on any failure, so a non-BLE failure only clears the
                        // non-BLE flag and the authorized data is still saved.
                        KSNonBleReadersNetworkResponse kSNonBleReadersNetworkResponse = fetchNonBLEReaders();

                        if (kSNonBleReadersNetworkResponse != null && kSNonBleReadersNetworkResponse.isSuccess()) {
                            // The merge appends into the lists held by networkResponse's data and
                            // returns that same data object. It creates a new object only when the
                            // authorized data is null.
                            networkResponseData = addNonBLEReadersData(networkResponse, kSNonBleReadersNetworkResponse);
                            fetchReaderDataResponse.setIsNonBLEReaderSuccessResponse(true);
                        } else {
                            fetchReaderDataResponse.setIsNonBLEReaderSuccessResponse(false);
                        }
                        //if networkResponseData is not null that means , Authorized reader and Non BLE reader added to authorized reader networkResponse object
                        if (networkResponseData == null) {
                            // Falls back to the authorized data alone when the non-BLE call failed
                            // or the merge returned null.
                            networkResponseData = networkResponse.getData();
                        }

                        // When neither source produced data, the result gets 9002 and success
                        // stays unset.
                        if (networkResponseData != null) {
                            // Process object and save data into Preference
                            processAndSaveInPreference(networkResponse.getData());

                            // Updating REmote unlocking property
                            setRemoteUnlockingProperty(networkResponse.getData().getAuthorizedReadersList());

                            // Save data into database
                            KSAppDatabase mDatabase = KSDatabaseUtil.getDatabaseInstance(mContext);
                            // The database is opened, written with the whole response and closed
                            // around this call. The insert runs before removeNonBLEReaders deletes
                            // entries from the reader list.
                            KSDatabaseUtil.insertDataIntoDatabase(mDatabase, networkResponse);
                            // Closing the database here keeps the handle from outliving this
                            // single insert.
                            KSDatabaseUtil.closeDatabase(mDatabase);

                            // Removing Non BLE Reader from Data
                            removeNonBLEReaders(networkResponse.getData().getAuthorizedReadersList());

                            // Store data inside static variable
                            storeDataInMemory(networkResponse.getData());

                            // Marking Operation Completed
                            fetchReaderDataResponse.setSuccess(true);
                            // This is reached only after preferences, database and memory have all
                            // been updated. An exception in any of those steps skips both setters
                            // and yields 9001 instead.
                            fetchReaderDataResponse.setData(networkResponse);
                        } else {
                            KSLogger.i(null, TAG, "Refresh Readers Failed : Null Data");
                            // Error 9002 here means the token was valid but no reader data arrived
                            // from either endpoint.
                            fetchReaderDataResponse.setError(Utils.prepareError(9002));
                        }
                    } else if (!networkResponse.isSuccess() || "INVALID".equalsIgnoreCase(networkResponse.getTokenStatus())) {
                        // token invalid
                        if ("INVALID".equalsIgnoreCase(networkResponse.getTokenStatus())) {
                            // For an invalid token, the server's message is used when one is
                            // present, and KSBLEUtil.clearUserData is then called so the stale
                            // session's data is dropped.
                            KSLogger.i(this.getClass(), TAG, "Invalid Token.");
                            if (networkResponse.getMessage() != null) {
                                fetchReaderDataResponse.setError(Utils.prepareError(9009, networkResponse.getMessage()));
                            } else {
                                fetchReaderDataResponse.setError(Utils.prepareError(9009));
                            }
                            KSBLEUtil.clearUserData();
                        } else {
                            // A failed reply with any other token status gets 9002, again
                            // preferring the server's message over the default text.
                            KSLogger.i(this.getClass(), TAG, "Response failure occurred");
                            if (networkResponse.getMessage() != null) {
                                fetchReaderDataResponse.setError(Utils.prepareError(9002, networkResponse.getMessage()));
                            } else {
                                fetchReaderDataResponse.setError(Utils.prepareError(9002));
                            }
                        }
                    }
                } else {
                    // Reached when Gson yields null for the reply body.
                    KSLogger.d(this.getClass(), TAG, "Response is NUll");
                    fetchReaderDataResponse.setError(Utils.prepareError(9002));
                }
            } catch (InterruptedException e) {
                // These four handlers behave identically; each logs the exception and reports
                // 9001.
                KSLogger.exception(KSFetchReadersDataAPI.class, TAG, e);
                fetchReaderDataResponse.setError(Utils.prepareError(9001));
            } catch (ExecutionException e) {
                KSLogger.exception(KSFetchReadersDataAPI.class, TAG, e);
                fetchReaderDataResponse.setError(Utils.prepareError(9001));
            } catch (TimeoutException e) {
                KSLogger.exception(KSFetchReadersDataAPI.class, TAG, e);
                fetchReaderDataResponse.setError(Utils.prepareError(9001));
            } catch (Exception e) {
                // Besides network errors, this also catches runtime exceptions from parsing and
                // from the preference, database and memory steps.
                KSLogger.exception(KSFetchReadersDataAPI.class, TAG, e);
                fetchReaderDataResponse.setError(Utils.prepareError(9001));
            }
        } else {
            // App don't have security token
            fetchReaderDataResponse.setError(Utils.prepareError(9003));
        }
        // Exactly one outcome is filled in on most paths: success with data, or an error.
        return fetchReaderDataResponse;
    }

    /**
     * Merges non-BLE readers and buildings into the authorized data. Both arguments must be
     * non-null because they are dereferenced without checks. For example, 3 authorized readers
     * plus 2 non-BLE readers give one list of 5, with the last 2 flagged. The method returns null
     * only when the authorized data is null and the non-BLE reply has neither readers nor
     * buildings.
     */
    public final KSAuthorizedReadersNetworkData addNonBLEReadersData(KSAuthorizedReadersNetworkResponse mAuthorizedReadersNetworkResponse,
                                                                KSNonBleReadersNetworkResponse kSNonBleReadersNetworkResponse) {
        // Each of these stays null when its source data is missing, and null is treated the same
        // as an empty list below.
        KSAuthorizedReadersNetworkData readerNetworkResponseData = null;
        List<KSReaderNetworkData> nonBLEReadersList = null;
        List<KSReaderNetworkData> authorizedReaderlist = null;
        List<KSBuildingLocationNetworkData> nonBleReaderBuildingList = null;
        List<KSBuildingLocationNetworkData> buildingLocations = null;

        // The lists are taken from the authorized data object itself, so later additions change
        // that object in place.
        if (mAuthorizedReadersNetworkResponse.getData() != null) {
            readerNetworkResponseData = mAuthorizedReadersNetworkResponse.getData();
            authorizedReaderlist = readerNetworkResponseData.getAuthorizedReadersList();
            buildingLocations = readerNetworkResponseData.getBuildingLocations();
        }

        // A non-BLE reply without data leaves the authorized lists untouched.
        if (kSNonBleReadersNetworkResponse.getData() != null) {
            KSNonBleReadersNetworkData kSNonBleReadersNetworkData = kSNonBleReadersNetworkResponse.getData();
            nonBLEReadersList = kSNonBleReadersNetworkData.getNonBleReadersList();
            nonBleReaderBuildingList = kSNonBleReadersNetworkData.getBuildingLocations();
            if (nonBLEReadersList != null && nonBLEReadersList.size() > 0) {
                for (KSReaderNetworkData kSReaderNetworkData : nonBLEReadersList) {
                    // Each non-BLE entry gets flag 1 before merging, because afterwards both kinds
                    // share one list.
                    kSReaderNetworkData.setNonBLEReaderFlag(1);
                }
            }
        }

        /* If we have authorized reader whose type of BLE-Reader or else we have Non BLE reader*/
        if (authorizedReaderlist != null && authorizedReaderlist.size() > 0) {

            // Appends the non-BLE readers to the end of the authorized list, in place.
            if (nonBLEReadersList != null && nonBLEReadersList.size() > 0) {
                authorizedReaderlist.addAll(nonBLEReadersList);
            }
        } else {
            // With no authorized readers, the non-BLE list becomes the reader list. A new data
            // object is created only if the authorized data itself was null.
            if (nonBLEReadersList != null && nonBLEReadersList.size() > 0) {
                if (readerNetworkResponseData != null) {
                    readerNetworkResponseData.setAuthorizedReadersList(nonBLEReadersList);
                } else {
                    readerNetworkResponseData = new KSAuthorizedReadersNetworkData();
                    readerNetworkResponseData.setAuthorizedReadersList(nonBLEReadersList);
                }
            }
        }

        /* If we have list of BLE-Buildings or else we have Non BLE buildings*/
        if (buildingLocations != null && buildingLocations.size() > 0) {
            // Non-BLE buildings are added only when missing from the BLE list.
            if (nonBleReaderBuildingList != null && nonBleReaderBuildingList.size() > 0) {

                // For example, BLE buildings [A, B] and non-BLE buildings [B, C] give [A, B, C],
                // provided equals matches the two B entries.
                for (KSBuildingLocationNetworkData bleBuilding : nonBleReaderBuildingList) {
                    //Add building if building is not present in BLEBuildingList
                    if (!buildingLocations.contains(bleBuilding)) {
                        // contains relies on KSBuildingLocationNetworkData.equals to detect a
                        // building that is already present.
                        buildingLocations.add(bleBuilding);
                    }
                }
            }
        } else {
            // With no BLE buildings, the non-BLE building list is used as is, following the same
            // rule as the reader list above.
            if (nonBleReaderBuildingList != null && nonBleReaderBuildingList.size() > 0) {
                if (readerNetworkResponseData != null) {
                    readerNetworkResponseData.setBuildingLocations(nonBleReaderBuildingList);
                } else {
                    readerNetworkResponseData = new KSAuthorizedReadersNetworkData();
                    readerNetworkResponseData.setBuildingLocations(nonBleReaderBuildingList);
                }
            }
        }

        // The result is the authorized data object, now mutated, whenever that data was non-null.
        return readerNetworkResponseData;
    }

    /**
     * Issues a bodiless GET for non-BLE readers and waits up to 60 seconds. It returns the parsed
     * reply, or null on any exception, so it never throws to the caller.
     */
    public final KSNonBleReadersNetworkResponse fetchNonBLEReaders() {
        KSNonBleReadersNetworkResponse kSNonBleReadersNetworkResponse = null;
        RequestFuture<JSONObject> mRequestFuture = RequestFuture.newFuture();

        // Same header and content-type overrides as the authorized-readers request, with a null
        // body because this is a GET.
        Request<JSONObject> kSNeNetworkRequest = new JsonObjectRequest(Request.Method.GET,
                "https://www.access-portal.example/MobileSdk/api/NonBleReaders", null, mRequestFuture, mRequestFuture) {

            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Accept", "application/json");
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        // Logs the request object before it is queued.
        KSLogger.d(null, TAG, "Request: " + kSNeNetworkRequest.toString());
        // Queued on the shared Volley singleton, which is taken from the application context held
        // by DallanexManager.
        KSVolleyWrapper.getKSVolleySingletonInstance(DallanexManager.getInstance().getAppContext()).addToRequestQueue(kSNeNetworkRequest);

        try {
            // Unlike the authorized-readers reply, this whole body is written to the debug log.
            JSONObject nonBleResponse = mRequestFuture.get(60, TimeUnit.SECONDS); // this  throws the exception  if error parameters
            KSLogger.d(null, TAG, "Non BLE Reader Response: " + nonBleResponse.toString());
            // Parse errors fall into the generic catch, which leaves the result null.
            kSNonBleReadersNetworkResponse = new Gson().fromJson(nonBleResponse.toString(), KSNonBleReadersNetworkResponse.class);
        } catch (InterruptedException e) {
            KSLogger.exception(KSFetchReadersDataAPI.class, TAG, e);
        } catch (ExecutionException e) {
            KSLogger.exception(KSFetchReadersDataAPI.class, TAG, e);
        } catch (TimeoutException e) {
            KSLogger.exception(KSFetchReadersDataAPI.class, TAG, e);
        } catch (Exception e) {
            KSLogger.exception(KSFetchReadersDataAPI.class, TAG, e);
        }
        // Null signals failure; updateReaderList treats it the same as an unsuccessful reply.
        return kSNonBleReadersNetworkResponse;
    }

    /**
     * Keeps only readers that are BLE and assigned, deleting the rest from the given mutable list.
     * Iterating from the end means remove(i) never shifts an unvisited entry. For example,
     * [assigned BLE, non-BLE, unassigned BLE] loses index 2, then index 1, leaving 1 reader.
     */
    public final void removeNonBLEReaders(List<KSReaderNetworkData> dallanexReaderData) {
        // Removing Non-BLE Readers
        KSLogger.i(null, TAG, "Total Readers Count : " + dallanexReaderData.size());

        for (int i = dallanexReaderData.size() - 1; i >= 0; i--) {
            KSReaderNetworkData readerNetworkData = dallanexReaderData.get(i);
            // An assigned BLE reader is left where it is; every other combination is removed.
            if (!readerNetworkData.isNonBLEReader() && readerNetworkData.getIsAssigned()) {
                // Keep assigned BLE readers
            } else {
                dallanexReaderData.remove(i);
            }
        }
        KSLogger.i(null, TAG, "After Removing Non BLE & IsAssigned Readers, Total Readers Count : " + dallanexReaderData.size());
    }

    /**
     * Converts the boolean remoteUnlock into the int remoteUnlockSupport, 1 or 0, for every
     * reader. The list must be non-null.
     */
    public final void setRemoteUnlockingProperty(List<KSReaderNetworkData> list) {
        for (KSReaderNetworkData readerNetworkData : list) {
            if (readerNetworkData.getRemoteUnlock()) {
                readerNetworkData.setRemoteUnlockSupport(1);
            } else {
                readerNetworkData.setRemoteUnlockSupport(0);
            }
        }
    }

    /**
     * Preparing Authorize Reader Request object which is required for Authorize Reader API Call
     */
    public final String prepareRequest() {
        // Builds the body for the authorized-readers call from device, app and key details and
        // serializes it with Gson.
        KSAuthorizedReaderRequest request = new KSAuthorizedReaderRequest();
        request.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
        // Fixed web API version string sent with every request.
        request.setWebApiVersion("14.3");
        request.setDeviceManufacturer(Build.MANUFACTURER);
        request.setDeviceOS(Build.VERSION.RELEASE);
        // Brand and model are joined by a hyphen; for example, brand "acme" and model "X1" become
        // "acme-X1".
        request.setDeviceModel(String.format("%s-%s", Build.BRAND, Build.MODEL));
        request.setAppUpdated(Utils.isAppUpdated());
        request.setLastUpdateDateTime(Utils.getCurrentDate());
        // The same literal is stored as the SDK version in processAndSaveInPreference after an app
        // update, so the two must change together.
        request.setSdkVersion("2.13");
        // Sends the PKOC public key hex string; processAndSaveInPreference later clears the
        // pending PKOC sync flag.
        request.setPKOCHexString(Utils.getPKOCPublicKeyHexString());
        return new Gson().toJson(request);
    }

    /**
     * Saving data in SharePreference
     */
    public final void processAndSaveInPreference(KSAuthorizedReadersNetworkData networkData) {
        // Cardholder details, building locations, reader list, enterprise configuration,
        // subscriptions and device attributes are all dereferenced without null checks. A missing
        // one throws, and updateReaderList then reports 9001 with later preferences left
        // unwritten.
        KSAppPreference.setReaderRefreshTime();

        // The enterprise values saved from here feed the residential checks made further down this
        // method.
        KSCardholderDetailsNetworkData cardholderDetailsData = networkData.getCardholderDetails();
        // Save Enterprise Details
        KSAppPreference.setEnterpriseFlag(cardholderDetailsData.getEnterpriseFlag());
        KSAppPreference.setEnterpriseID(cardholderDetailsData.getEnterpriseID());
        KSAppPreference.setEnterpriseName(cardholderDetailsData.getEnterpriseName());
        KSAppPreference.setMobileVerificationFlag(cardholderDetailsData.getMobileVerificationFlag());
        KSAppPreference.setIsIc(cardholderDetailsData.getIsIc());

        // Save first name & last name
        KSAppPreference.setFirstName(cardholderDetailsData.getFirstName());
        KSAppPreference.setLastName(cardholderDetailsData.getLastName());

        // Save PIN
        KSAppPreference.setPin(networkData.getPin());

        // Save Inst alert enabled
        KSAppPreference.setInstAlertEnabled(networkData.getInstAlertEnabled());

        // Inst ID for residential handsfree check
        KSAppPreference.setInstId(networkData.getInstId());

        // Default Building Setting
        List<KSBuildingLocationNetworkData> buildingLocationsList = networkData.getBuildingLocations();
        // The cardholder's building number is compared case-insensitively with each location. With
        // no break, the last match wins, and the id stays 0 when nothing matches.
        String defaultBuildingName = networkData.getCardholderDetails().getBuildingNumber();
        int default_building_id = 0;
        for (KSBuildingLocationNetworkData buildingLocation : buildingLocationsList) {
            if (defaultBuildingName.equalsIgnoreCase(buildingLocation.getBuildingNumber())) {
                default_building_id = buildingLocation.getBuildingId();
            }
        }
        KSAppPreference.setDefaultBuildingId(default_building_id);
        // default building majorMinorValue setting
        List<KSReaderNetworkData> authorizedReaderList = networkData.getAuthorizedReadersList();
        KSReaderNetworkData tempReader = null;
        // The first reader in the default building supplies the VObjectID and presence RSSI passed
        // to saveMajorMinorValue. When no reader matches, saveMajorMinorValue is not called.
        for (KSReaderNetworkData reader : authorizedReaderList) {
            if (default_building_id == reader.getBuildingId()) {
                tempReader = reader;
                break;
            }
        }
        if (null != tempReader) {
            KSBLEUtil.saveMajorMinorValue(tempReader.getVObjectID(), tempReader.getPresenceRssi());
        }
        // Save Handsfree Enabled Inst ID List
        List<Integer> handsfreeIList = networkData.getHandsfreeEnableInstIdList();
        // Joins the ids with commas and no trailing comma; for example, [12, 40, 7] gives
        // "12,40,7". A null or empty list stores an empty string.
        StringBuilder sb = new StringBuilder();
        if (handsfreeIList != null && handsfreeIList.size() > 0) {
            int i = 0;
            for (Integer instId : handsfreeIList) {
                sb.append(instId);
                i++;
                if (i != handsfreeIList.size()) {
                    sb.append(",");
                }
            }
        }
        KSAppPreference.setHandsFreeEnableInstIdList(sb.toString());
        boolean isHandsfreeSupported = false;

        // Checking Handsfree supported or not
        authorizedReaderList = networkData.getAuthorizedReadersList();
        handsfreeIList = networkData.getHandsfreeEnableInstIdList();
        if (handsfreeIList != null && handsfreeIList.size() > 0 && authorizedReaderList != null && authorizedReaderList.size() > 0) {
            for (KSReaderNetworkData reader : authorizedReaderList) {
                if (reader.isNonBLEReader())
                    continue;
                if (handsfreeIList.contains(reader.getCompanyID())) {
                    isHandsfreeSupported = true;
                    break;
                }
            }
        }
        // This must be written before the mode-of-operation block, because the residential branch
        // there reads it back.
        KSAppPreference.setHandsfreeSupportedForResidential(isHandsfreeSupported);

        // Written before the memory step, which uses the same subscriptions when building elevator
        // data.
        setTouchlessElevatorSubscription(networkData.getReaderInstSubscriptions());

        List<KSEnterpriseConfigurationNetworkData> enterpriseConfiguration = networkData.getEnterpriseConfiguration();
        // Mode 4 remains only for residential enterprises without handsfree support. Residential
        // enterprises with handsfree get 1, and other enterprises start at 1 and read property 5.
        int modeOfOperation = 4;
        if (!KSAppPreference.isEnterpriseTypeResidential()) {
            modeOfOperation = 1;
            // Property 5 holds the mode as bit flags; the lowest set flag wins
            for (KSEnterpriseConfigurationNetworkData configuration : enterpriseConfiguration) {
                if (configuration.getPropertyId() == 5) {
                    try {
                        // For example, value 6 has bit 1 clear and bit 2 set, so the mode becomes
                        // 2. A value such as 8 sets none of the three bits and leaves the mode
                        // unchanged. A non-numeric value is logged and also leaves it unchanged.
                        // When property 5 appears more than once, the last entry parsed wins.
                        int modeValue = Integer.parseInt(configuration.getPropertyValue());
                        if ((modeValue & 1) == 1) {
                            modeOfOperation = 1;
                        } else if ((modeValue & 2) == 2) {
                            modeOfOperation = 2;
                        } else if ((modeValue & 4) == 4) {
                            modeOfOperation = 4;
                        }
                    } catch (Exception e) {
                        KSLogger.e(KSFetchReadersDataAPI.class, TAG, e.getMessage());
                    }
                }
            }
        } else if (KSAppPreference.isHandfreeSupportedForResidential()) {
            modeOfOperation = 1;
        }

        // Stored once, after every configuration entry has been examined.
        KSAppPreference.setEnterpriseModeOfOperation(modeOfOperation);

        // Save Service UUID in Preference
        KSAppPreference.setServiceUUID(networkData.getServiceUUID());

        // save glimpse subscription setting data
        List<KSEnterpriseSubscriptionNetworkData> enterpriseSubscriptionData = networkData.getEnterpriseSubscriptions();

        //Save Enterprise Move Card Subscription Preference
        KSAppPreference.setEMCEnabled(false);

        //Save Geofence Based RemoteUnlock Subscription Preference
        KSAppPreference.setRemoteUnlockWithGeofenceEnabled(false);

        //Save Non Geofence Based RemoteUnlock Subscription Preference
        KSAppPreference.setRemoteUnlockWithoutGeofenceEnabled(false);

        //Save Glimpse Subscription Preference
        KSAppPreference.setGlimpseEnabled(false);

        //Save Subscription setting for Enterprise Move Card,Geofencing,Glimpse
        for (KSEnterpriseSubscriptionNetworkData subscription : enterpriseSubscriptionData) {
            // All four flags were reset to false just above, so a subscription that is missing
            // from this reply ends up disabled. Modules 43, 57, 59 and 41 each enable one flag,
            // and other module ids are ignored.
            if (subscription.getModuleId() == 43) {
                KSAppPreference.setEMCEnabled(true);
            } else if (subscription.getModuleId() == 57) {
                KSAppPreference.setRemoteUnlockWithGeofenceEnabled(true);
            } else if (subscription.getModuleId() == 59) {
                KSAppPreference.setRemoteUnlockWithoutGeofenceEnabled(true);
            } else if (subscription.getModuleId() == 41) {
                KSAppPreference.setGlimpseEnabled(true);
            }
        }

        // Get mbile sdk calibration value
        List<KSDeviceAttribute> arrayListDeviceAttribute = networkData.getDeviceAttribute();
        // Only the first attribute with id 1 is stored. When none exists, the calibration
        // preference is not written, and storeDataInMemory later parses whatever value it holds.
        for (KSDeviceAttribute attribute : arrayListDeviceAttribute) {
            if (attribute.getAttributeID() == 1) {
                KSAppPreference.setDeviceCallibration(attribute.getAttributeValue());
                break;
            }
        }

        //Save Remote Unlocking with/without geofence required or not
        boolean isOnManUnlSubscribed = false;
        // These scans run before removeNonBLEReaders, so non-BLE and unassigned readers still
        // count. The loop stops as soon as both modes 1 and 2 have been seen.
        boolean isOffManUnlSubscribed = false;
        List<KSReaderNetworkData> allReaderList = networkData.getAuthorizedReadersList();
        if (allReaderList != null && allReaderList.size() > 0) {
            for (KSReaderNetworkData nw : allReaderList) {
                if (!isOnManUnlSubscribed) {
                    if (nw.getRemoteUnlockMode() == 1) {
                        isOnManUnlSubscribed = true;
                    }
                }

                if (!isOffManUnlSubscribed) {
                    if (nw.getRemoteUnlockMode() == 2) {
                        isOffManUnlSubscribed = true;
                    }
                }
                if (isOnManUnlSubscribed && isOffManUnlSubscribed) {
                    break;
                }
            }
        }
        // Both flags are written on every refresh and are false when the reader list is null or
        // empty.
        KSAppPreference.setGeofenceBasedRemoteUnlockOnReaderGroup(isOnManUnlSubscribed);
        KSAppPreference.setNonGeofenceBasedRemoteUnlockOnReaderGroup(isOffManUnlSubscribed);

        // Save App version, Device OS and SDK version to Shared Pref when the app was updated
        if (Utils.isAppUpdated()) {
            // After an app update, the current app version, OS release and SDK version are
            // recorded.
            KSAppPreference.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
            KSAppPreference.setDeviceOsVersion(Build.VERSION.RELEASE);
            KSAppPreference.setSDKVersion("2.13");
        }
        // Cleared only when every earlier step has completed without throwing.
        KSAppPreference.setPKOCKeySyncingPending(false);
    }

    /**
     * Enables the touchless elevator flag when any subscription has module id 73. A null or empty
     * list stores false, so the flag is written on every call.
     */
    public void setTouchlessElevatorSubscription(List<KSReaderInstSubscriptionNetworkData> kSReaderInstSubscriptionNetworkData) {
        boolean touchlessElevatorSubscriptionEnabled = false;
        if (kSReaderInstSubscriptionNetworkData != null && kSReaderInstSubscriptionNetworkData.size() > 0) {
            for (KSReaderInstSubscriptionNetworkData subscription : kSReaderInstSubscriptionNetworkData) {
                if (subscription.getModuleId() == 73) {
                    touchlessElevatorSubscriptionEnabled = true;
                    break;
                }
            }
        }
        KSAppPreference.setTouchlessElevatorSubscriptionEnabled(touchlessElevatorSubscriptionEnabled);
    }

    /**
     * Method which stores generated object in Memory
     */
    public final void storeDataInMemory(KSAuthorizedReadersNetworkData networkData) {
        // Loads the data into the KSBLEServiceDataModel singleton. When a reader list is present,
        // the BLE service is stopped and setup is marked incomplete while the reader list is
        // rebuilt. The flag is then set again and the service restarted. When the reader list is
        // null, the service is left running and only the card, building, UUID and elevator fields
        // change.
        KSBLEServiceDataModel mBleServiceDataModel = KSBLEServiceDataModel.getInstance();

        // set service UUID data
        if (networkData.getServiceUUID() != null) {
            // A comma-separated string becomes the array; for example, "u1,u2" gives two UUIDs. A
            // null value keeps the previous array.
            mBleServiceDataModel.setServiceUUID(networkData.getServiceUUID().split(","));
        }

        //Saving CardData
        KSCardDetailsNetworkData card = new KSCardDetailsNetworkData();
        // The card id comes from preferences, while the external number and virtual card come from
        // the reply. getCardDetails must therefore be non-null.
        card.setCardID(KSAppPreference.getCardId());
        card.setExternalNumber(networkData.getCardDetails().getExternalNumber());
        card.setVirtualCard(networkData.getCardDetails().getVirtualCard());
        mBleServiceDataModel.setCardDetails(card);

        // Saving Building
        mBleServiceDataModel.setBuildingLocationList(networkData.getBuildingLocations());

        // Stores the same handsfree id list that processAndSaveInPreference saved as a comma
        // string, here as a list.
        mBleServiceDataModel.setHandsFreeEnableInstIdList(networkData.getHandsfreeEnableInstIdList());

        List<KSElevatorBuilding> elevatorBuildingsList = null;

        List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptionList = networkData.getReaderInstSubscriptions();

        List<KSElevatorDetailNetworkData> elevatorDetails = networkData.getElevatorDetails();

        // Elevator buildings are built only when subscriptions, elevator details and both
        // conversions are all non-empty. Otherwise elevatorBuildingsList stays null, the model's
        // elevator list is not replaced, and null is passed to setElevatorBuildingDataForReader.
        if (readerInstSubscriptionList != null && readerInstSubscriptionList.size() > 0) {
            if (elevatorDetails != null && elevatorDetails.size() > 0) {
                List<KSElevatorBuildingData> elevatorBuildingsDetails = KSBLEServiceHelper.convertInElevatorBuildingData(elevatorDetails);
                List<KSElevatorFloorData> elevatorFloorDetails = KSBLEServiceHelper.convertInElevatorFloorData(elevatorDetails, networkData.getDefaultFloors());

                if (elevatorBuildingsDetails != null && elevatorBuildingsDetails.size() > 0
                        && elevatorFloorDetails != null && elevatorFloorDetails.size() > 0) {
                    elevatorBuildingsList = KSBLEServiceHelper.getElevatorBuildings(readerInstSubscriptionList, elevatorBuildingsDetails, elevatorFloorDetails);
                    mBleServiceDataModel.setElevatorBuildingList(elevatorBuildingsList);
                }
            }
        }

        // Saving reader list and finding ble reader in and out mode when Saving In memory
        List<KSReaderNetworkData> readerList = networkData.getAuthorizedReadersList();
        if (null != readerList) {
            KSLogger.i(null, TAG, "Stop BLE Service on updating or fetching readers data if running currently");
            //stop ble service
            KSBLEManager.getInstance().stopBLEService();

            // Marked incomplete before the list swap, and set back to true only after the new list
            // and calibration are stored.
            KSBLEServiceDataModel.getInstance().setSetupCompleted(false);

            List<KSReaderNetworkData> bleReaderList = mBleServiceDataModel.getBLEReaderList();

            boolean isDataAvailableInMemory = false;
            // An existing in-memory list switches on the reuse path below.
            if (bleReaderList != null && bleReaderList.size() > 0) {
                isDataAvailableInMemory = true;
            }
            List<KSReaderNetworkData> tempMemoryReaderList = new ArrayList<>();
            KSReaderNetworkData tempReader;
            for (KSReaderNetworkData readerNetworkData : readerList) {
                tempReader = readerNetworkData;

                if (isDataAvailableInMemory) {
                    // contains and indexOf use KSReaderNetworkData.equals. On a match, the
                    // existing object is kept and the listed server fields are copied onto it, so
                    // anything else it holds carries over across the refresh. A server field that
                    // is not copied below keeps its old value.
                    if (bleReaderList.contains(readerNetworkData)) {
                        tempReader = bleReaderList.get(bleReaderList.indexOf(readerNetworkData));
                        tempReader.setReaderType(readerNetworkData.getReaderType());
                        tempReader.setCompanyID(readerNetworkData.getCompanyID());
                        tempReader.setIsAssigned(readerNetworkData.getIsAssigned());
                        tempReader.setValidKeys(readerNetworkData.getValidKeys());
                        tempReader.setPresenceRssi(readerNetworkData.getPresenceRssi());
                        tempReader.setFastScanRssi(readerNetworkData.getFastScanRssi());
                        tempReader.setActionRssi(readerNetworkData.getActionRssi());
                        tempReader.setBLEOfflineGuid(readerNetworkData.getBLEOfflineGuid());
                        tempReader.setNCBLEIntentRequired(readerNetworkData.getNCBLEIntentRequired());
                        tempReader.setSensitivity(readerNetworkData.getSensitivity());
                        tempReader.setVObjectID(readerNetworkData.getVObjectID());
                        tempReader.setBuildingId(readerNetworkData.getBuildingId());
                        tempReader.setDescription(readerNetworkData.getDescription());
                        tempReader.setReaderDesignator(readerNetworkData.getReaderDesignator());
                        tempReader.setFloorDescription(readerNetworkData.getFloorDescription());
                        tempReader.setRemoteUnlock(readerNetworkData.getRemoteUnlock());
                        tempReader.setNonBLEReaderFlag(readerNetworkData.getNonBLEReaderFlag());
                        tempReader.setSerialNumber(readerNetworkData.getSerialNumber());
                        tempReader.setReaderNumber(readerNetworkData.getReaderNumber());
                        tempReader.setFloorId(readerNetworkData.getFloorId());
                    }
                }
                // Perform ble in out mode action while adding data in memory
                if (!tempReader.isNonBLEReader()) {
                    // process runs for BLE readers only, on each new or reused entry.
                    tempReader.process();
                }

                // Readers are added in server order, whether they are new or reused.
                tempMemoryReaderList.add(tempReader);
            }

            // Touchless and elevator data are attached to the new list before it is published to
            // the model.
            KSBLEServiceHelper.setTouchLessElevatorSupportedInReadersBuilding(networkData.getReaderInstSubscriptions(),
                    tempMemoryReaderList);
            KSBLEServiceHelper.setElevatorBuildingDataForReader(tempMemoryReaderList, elevatorBuildingsList);

            //Saving in Reader List
            mBleServiceDataModel.setBLEReaderList(tempMemoryReaderList);

            // Parsed from the preference that processAndSaveInPreference stored. For example, "-5"
            // gives -5. An empty or non-numeric value leaves 0.
            int deviceCalibration = 0;
            try {
                // get device calibration
                String deviceCallibration = KSAppPreference.getDeviceCallibration();
                if (!TextUtils.isEmpty(deviceCallibration)) {
                    deviceCalibration = Integer.parseInt(deviceCallibration);
                }
            } catch (NumberFormatException e) {
                KSLogger.exception(null, TAG, e);
            }
            mBleServiceDataModel.setDeviceCalibration(deviceCalibration);

            //Setting True if Readers read and saved in memory
            mBleServiceDataModel.setSetupCompleted(true);

            // The service is restarted with argument 2 for residential enterprises and 3
            // otherwise.
            KSLogger.i(null, TAG, "Start BLE Service on updating or fetching readers data.");
            //start ble service
            if (KSAppPreference.isEnterpriseTypeResidential()) {
                KSBLEManager.getInstance().startBLEService(2);
            } else {
                KSBLEManager.getInstance().startBLEService(3);
            }
        }
    }
}
