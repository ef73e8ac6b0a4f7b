/*
 * Validates a user's advanced settings (mode of operation, office hours and working days) and
 * sends them to the server as a list of id/value preferences, or stores them locally for a later
 * sync. The constructor fills defaults and derived values into the model and builds the POST
 * request. executeRequest must then be called: it checks the model and either runs the request or
 * takes the offline path. The server success path through onResponse and the offline path both
 * reschedule the morning alarm and save the same list to app storage before the callback fires.
 * Each failure handled here reaches the callback as a response carrying a KSError.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.alarm.KSMorningAlarmManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSSaveAppPreferencesRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSSetPreferenceNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingData;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener: the request built in the constructor reports back through onResponse
 * and onError below.
 */
public class KSAdvanceSettingApi extends KSVolleyBaseNetworkAPI {

    /**
     * Built only when a security token was present at construction, and null otherwise.
     */
    public KSGsonRequest<KSSetPreferenceNetworkResponse, KSSaveAppPreferencesRequest> mGsonRequest;
    /**
     * Receives every result, success or error, wrapped in a KSPreferenceSettingResponse.
     */
    public KSServiceCallback mCallback;
    /**
     * Entries sent in the request body; saveDataInPreference reads this same list back, so storage
     * gets exactly the values that were sent.
     */
    public List<KSUserPreferences> mPreferencesList;
    /**
     * The model after the constructor has filled in its defaults; assigned only in the token
     * branch.
     */
    public KSAdvanceSettingModel mPreferenceModel;

    public KSAdvanceSettingApi(KSAdvanceSettingModel preferenceModel, KSServiceCallback callback) {

        // Set before anything else, because every response path ends in a call on this callback.
        mCallback = callback;


        String token = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSAdvanceSettingApi.class, "com.dallanex.kastlesdk.services.api.KSAdvanceSettingApi",
                "Security token present: " + !TextUtils.isEmpty(token));

        // Mode of operation 4 is the foreground mode
        if (!KSAppPreference.isEnterpriseTypeResidential() && preferenceModel.getModeOfOperation() != 4) {
            // For non-residential types outside foreground mode, office hours that count as not
            // initialized are replaced by the stored in and out times before any validation.
            if (KSUserPreferenceUtil.isOfficeHoursTimeDataNotInitialized(preferenceModel)) {
                preferenceModel.setOfficeStartTime(KSUserPreferenceUtil.getInTimeValues());
                preferenceModel.setOfficeEndTime(KSUserPreferenceUtil.getOutTimeValues());
            }

            // Missing working days are likewise taken from storage, so a caller may omit them.
            if (KSUserPreferenceUtil.isWorkingDaysDataNotInitialized(preferenceModel)) {
                preferenceModel.setWorkingDays(KSUserPreferenceUtil.getWorkingDays());
            }

            // Derived values are filled in only when the data passes validation; a model that
            // fails is left as it is, and executeRequest rejects it later with code 9007.
            if (KSUserPreferenceUtil.isValidWorkingDays(preferenceModel)) {

                // A working-days value of -1 is rebuilt from the working-days list; when the list
                // is null it stays -1.
                if (preferenceModel.getWorkingDays() == -1) {
                    if (null != preferenceModel.getWorkingDaysList()) {
                        preferenceModel.setWorkingDays(KSUserPreferenceUtil.getWorkingDays(preferenceModel.getWorkingDaysList()));
                    }
                }
                if (KSUserPreferenceUtil.isValidOfficeHoursTime(preferenceModel)) {

                    // A -2 in either time recomputes both start and end from their hour and minute
                    // fields, so the two are always derived together.
                    if (preferenceModel.getOfficeStartTime() == -2 || preferenceModel.getOfficeEndTime() == -2) {
                        preferenceModel.setOfficeStartTime(KSUserPreferenceUtil.getOfficeStartTime(preferenceModel.getOfficeStartHours(), preferenceModel.getOfficeStartMinutes()));
                        preferenceModel.setOfficeEndTime(KSUserPreferenceUtil.getOfficeEndTime(preferenceModel.getOfficeEndHours(), preferenceModel.getOfficeEndMinutes()));
                    }
                }
            }
        }

        // Foreground mode uses the stored working days and office hours
        if (null != preferenceModel && preferenceModel.getModeOfOperation() == 4) {
            // Foreground mode replaces whatever the caller set with the stored working days and
            // office hours, so the stored values are sent back unchanged.
            preferenceModel.setWorkingDays(KSUserPreferenceUtil.getWorkingDays());
            preferenceModel.setOfficeStartTime(KSUserPreferenceUtil.getInTimeValues());
            preferenceModel.setOfficeEndTime(KSUserPreferenceUtil.getOutTimeValues());
        }

        // With an empty token no request is built and the fields below stay null; executeRequest
        // reads the token again and answers with code 9003 when it is empty.
        if (!token.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://www.backend.example/sdk/api/Preferences");
            requestProvider.setHeaders(getHeaders());


            mPreferenceModel = preferenceModel;

            mPreferencesList = new ArrayList<>();

            KSSaveAppPreferencesRequest serviceRequest = new KSSaveAppPreferencesRequest();

            int modeOfOperation = preferenceModel.getModeOfOperation();

            // Mode of operation 2 is the low-power mode
            KSUserPreferences preferences = new KSUserPreferences();
            // The mode is split into two flags. Mode 2 gives LowPowerMode 1 and ForeGroundMode 0,
            // mode 1 gives 0 and 0, and mode 4 gives 0 and 1. saveDataInPreference turns the flags
            // back into the same mode.
            preferences.setId(11);
            preferences.setValue(modeOfOperation == 2 ? 1 : 0);
            preferences.setName("LowPowerMode");

            // Appends the low-power entry and returns a fresh entry with id 13; the returned entry
            // is not in the list yet.
            KSUserPreferences nextPreference = KSPreferenceListAppender.addPreferenceAndCreateNext(mPreferencesList, preferences, 13);
            nextPreference.setValue((modeOfOperation == 2 || modeOfOperation == 1) ? 0 : 1);
            nextPreference.setName("ForeGroundMode");

            // Without this add, the foreground entry would be missing from both the request and
            // storage.
            mPreferencesList.add(nextPreference);

            // Residential requests carry only the two mode entries; ids 5, 6 and 7 are added only
            // for other enterprise types.
            if (!KSAppPreference.isEnterpriseTypeResidential()) {
                KSUserPreferences officeStartHour = new KSUserPreferences();
                officeStartHour.setId(5);
                officeStartHour.setValue(preferenceModel.getOfficeStartTime());
                officeStartHour.setName("OfficeStartHour");

                // Each call adds the previous entry and hands back the next one, so the list ends
                // up ordered 11, 13, 5, 6, 7.
                KSUserPreferences officeEndHour = KSPreferenceListAppender.addPreferenceAndCreateNext(mPreferencesList, officeStartHour, 6);
                officeEndHour.setValue(preferenceModel.getOfficeEndTime());
                officeEndHour.setName("OfficeEndHour");

                nextPreference = KSPreferenceListAppender.addPreferenceAndCreateNext(mPreferencesList, officeEndHour, 7);
                nextPreference.setValue(preferenceModel.getWorkingDays());
                nextPreference.setName("OfficeWorkDays");

                // Adds the last entry (id 7), which the chain itself never appends.
                mPreferencesList.add(nextPreference);
            }

            serviceRequest.setUserPreferences(mPreferencesList);

            requestProvider.setBody(serviceRequest);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSSetPreferenceNetworkResponse.class);

            // This object is passed as both listeners, so the result arrives in onResponse or
            // onError below.
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        }
    }

    /**
     * Runs the checks in a fixed order: the token, then the mode of operation, then working days
     * and office hours for non-residential types. The first failure sends one error with code 9007
     * and skips every later step. Only when all checks pass does it choose between the network
     * path and the offline path.
     */
    public void executeRequest() {
        String token = Utils.getSecurityTokenFromPreference();
        if (!token.equals("")) {
            // If the mode of operation is not a valid user preferred mode
            boolean isValidModeOfOperation = KSUserPreferenceUtil.isValidUserPreferredModeOfOperation(mPreferenceModel.getModeOfOperation());
            // True means the mode passed every check; each failing branch below sets it to false.
            boolean isErrorInModeOfOperation = true;
            if (!isValidModeOfOperation) {
                // raise callback with error
                isErrorInModeOfOperation = false;
                KSError error = new KSError();
                error.setCode(9007);

                // The description is added only when an app context exists; without one, the error
                // carries just code 9007.
                Context context = DallanexManager.getInstance().getAppContext();
                if (context != null) {
                    error.setDescription(context.getString(R.string.error_user_preference_invalid_mode_of_operation));
                }
                prepareAndSendResponse(error, null);
            } else {
                // If SDK running for residential but low-power mode is set
                if (KSAppPreference.isEnterpriseTypeResidential() && mPreferenceModel.getModeOfOperation() == 2) {
                    // raise callback with error
                    isErrorInModeOfOperation = false;
                    KSError error = new KSError();
                    error.setCode(9007);

                    Context context = DallanexManager.getInstance().getAppContext();
                    if (context != null) {
                        error.setDescription(context.getString(R.string.error_user_preference_low_power_not_supported_for_residential));
                    }
                    prepareAndSendResponse(error, null);
                } else if (!KSUserPreferenceUtil.getAvailableModeOfOperationForEnterprise().contains(mPreferenceModel.getModeOfOperation())) {

                    // raise callback with error
                    isErrorInModeOfOperation = false;
                    KSError error = new KSError();
                    error.setCode(9007);

                    Context context = DallanexManager.getInstance().getAppContext();
                    if (context != null) {
                        error.setDescription(context.getString(R.string.error_user_preference_mode_of_operation_not_supported_for_enterprise));
                    }
                    prepareAndSendResponse(error, null);
                }
            }

            // If all data is set correctly
            if (isErrorInModeOfOperation) {

                boolean isWorkingDaysDataSet = true;
                boolean isOfficeHoursTimeSet = true;

                // Residential types skip the working-days and office-hours checks, matching the
                // request that leaves those entries out.
                if (!KSAppPreference.isEnterpriseTypeResidential() && !KSUserPreferenceUtil.isValidWorkingDays(mPreferenceModel)) {
                    isWorkingDaysDataSet = false;
                    KSError error = new KSError();
                    error.setCode(9007);

                    Context context = DallanexManager.getInstance().getAppContext();
                    if (context != null) {
                        error.setDescription(context.getString(R.string.error_user_preference_working_days_data_invalid));
                    }
                    prepareAndSendResponse(error, null);
                }

                // If working days data is set correctly
                if (isWorkingDaysDataSet) {
                    // Reached only after working days are valid, so at most one validation error
                    // is sent.
                    if (!KSAppPreference.isEnterpriseTypeResidential() && !KSUserPreferenceUtil.isValidOfficeHoursTime(mPreferenceModel)) {
                        isOfficeHoursTimeSet = false;
                        KSError error = new KSError();
                        error.setCode(9007);

                        Context context = DallanexManager.getInstance().getAppContext();
                        if (context != null) {
                            error.setDescription(context.getString(R.string.error_user_preference_office_hours_data_invalid));
                        }
                        prepareAndSendResponse(error, null);
                    }


                    // If all data is set correctly and does not have error
                    if (isOfficeHoursTimeSet) {

                        // If preference data has dirty state (if preference data required to be update in server)
                        if(KSOfflineUserPreferenceManager.isPreferenceDirtyState()){

                            // Update the advance setting data into the app storage
                            // And schedule service to update the pending advance setting preference data into the server
                            KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSAdvanceSettingApi", "Preference is working on offline mode due to dirty state of preference, updating advance setting preference data into app storage");
                            // The dirty state is checked before network availability. While
                            // earlier offline changes are still waiting to sync, this update is
                            // also stored locally rather than sent, even when online.
                            sendOfflineUpdateAdvanceSettingResponse();
                        } else if (Utils.isNetworkAvailable()) {
                            // Null when no token was present at construction; in that case nothing
                            // is sent.
                            if (mGsonRequest != null) {
                                mGsonRequest.execute();
                            }
                        } else {
                            // Update the advance setting data into the app storage
                            // And schedule service to update the pending preference data into the server
                            KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSAdvanceSettingApi", "Preference is working on Offline Mode due to network unavailable, updating advance setting preference data into app storage");
                            sendOfflineUpdateAdvanceSettingResponse();
                        }
                    }
                }

            }

        } else {
            // A missing token is reported with code 9003 before any validation runs.
            prepareAndSendResponse(Utils.prepareError(9003),
                    null);
        }
    }

    /**
     * Errors reported by the request are passed to the callback unchanged.
     */
    @Override
    public void onError(KSError error) {

        prepareAndSendResponse(error, null);
    }

    /**
     * The success flag decides first. A failure with a non-empty server message becomes code 9002
     * carrying that message, and a failure without one becomes a plain 9002.
     */
    @Override
    public void onResponse(Object object) {

        super.onResponse(object);

        KSSetPreferenceNetworkResponse response = (KSSetPreferenceNetworkResponse) object;

        if (response.isSuccess()) {
            prepareAndSendResponse(null, response.getData());
        } else if (!TextUtils.isEmpty(response.getMessage())) {
            prepareAndSendResponse(Utils.prepareError(9002, response.getMessage()), null);

            KSLogger.i(KSAdvanceSettingApi.class, "com.dallanex.kastlesdk.services.api.KSAdvanceSettingApi", response.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }

    /**
     * A null error counts as success: the alarm is rescheduled and the list is saved before the
     * callback fires, so the caller sees settings that are already stored.
     */
    public final void prepareAndSendResponse(KSError error, String data) {

        KSPreferenceSettingResponse response = new KSPreferenceSettingResponse();

        KSPreferenceSettingData settingData = new KSPreferenceSettingData();

        if (null == error) {
            // Reschedule the morning alarm after successful setting of advance setting data
            KSMorningAlarmManager alarmManager = new KSMorningAlarmManager();
            // Uses the model as the constructor completed it, defaults included.
            alarmManager.rescheduleTimer(mPreferenceModel);

            // Save advance setting data in the preference
            saveDataInPreference();

            Context context = DallanexManager.getInstance().getAppContext();
            settingData.setSuccessMessage(context.getString(R.string.set_preference_success_msg));
        }

        response.setError(error);
        // settingData is attached on error too, where it carries no success message.
        response.setData(settingData);

        mCallback.onResponse(response);
    }

    /**
     * Turns the sent list back into stored values by id, then derives and saves the mode of
     * operation from the two mode flags.
     */
    public final void saveDataInPreference(){
        boolean isLowPowerMode = false;
        boolean isForegroundMode = false;

        // Ids 5, 6 and 7 are absent for residential types, so the stored office hours and working
        // days are left untouched in that case.
        for (KSUserPreferences preferences : mPreferencesList) {
            int preferenceValue = preferences.getValue();
            switch (preferences.getId()) {
                case 11: // LowPowerMode
                    isLowPowerMode = preferenceValue == 1;
                    break;
                case 13: // ForeGroundMode
                    isForegroundMode = preferenceValue == 1;
                    break;
                case 5: // OfficeStartHour
                    KSUserPreferenceUtil.saveInTimeValues(preferenceValue);
                    break;
                case 6: // OfficeEndHour
                    KSUserPreferenceUtil.saveOutTimeValues(preferenceValue);
                    break;
                case 7: // OfficeWorkDays
                    KSUserPreferenceUtil.saveWorkingDays(preferenceValue);
                    break;
            }
        }

        int modeOfOperation;
        // Low power wins over foreground, and with both flags at 0 the mode is 1. For example,
        // mode 4 was sent as id 11 = 0 and id 13 = 1, so it comes back as 4.
        if (isLowPowerMode) {
            modeOfOperation = 2;
        } else if (isForegroundMode) {
            modeOfOperation = 4;
        } else {
            modeOfOperation = 1;
        }

        // Read before saving so the comparison sees the old value; reading it after the save would
        // always match.
        int previousModeOfOperation = KSUserPreferenceUtil.getUserModeOfOperation();
        // Save user preferred mode of operation in preference
        KSUserPreferenceUtil.saveModeOfOperation(modeOfOperation);

        // Only a change of mode notifies the BLE manager, so saving the same mode again triggers
        // no BLE mode handling.
        if (previousModeOfOperation != modeOfOperation) {
            KSBLEManager bleManager = KSBLEManager.getInstance();
            bleManager.onBLEServiceExecutionModeChange();
        }
    }

    /**
     * Follows the same steps as the success path of prepareAndSendResponse, then marks the
     * preference dirty and schedules a background sync. The callback gets the same success message
     * with no error set.
     */
    public final void sendOfflineUpdateAdvanceSettingResponse(){
        // Notify the callback that the preference setting was saved offline
        KSPreferenceSettingResponse response = new KSPreferenceSettingResponse();

        KSPreferenceSettingData settingData = new KSPreferenceSettingData();

        // Reschedule the morning alarm after successful setting of advance setting data
        KSMorningAlarmManager alarmManager = new KSMorningAlarmManager();
        alarmManager.rescheduleTimer(mPreferenceModel);

        // Save preference data in the storage
        saveDataInPreference();

        // Set the preference dirty state as true
        KSOfflineUserPreferenceManager.setPreferenceDirtyState(true);

        // Schedule the service to work on offline to update the preference data into the server
        KSOfflineUserPreferenceManager.scheduleServiceForOfflinePreferenceInSync();

        Context context = DallanexManager.getInstance().getAppContext();
        settingData.setSuccessMessage(context.getString(R.string.set_preference_success_msg));

        response.setData(settingData);

        mCallback.onResponse(response);
    }
}
