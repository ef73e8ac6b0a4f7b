package com.dallanex.kastlesdk.storage.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;

import java.util.Calendar;
import java.util.Set;

public class KSAppPreference {

    /**
     * Wipes every key in the "ks_native_app_prefs" file with a synchronous commit, so the result
     * tells whether the clear reached disk. Returns false without touching anything when the SDK
     * has no app context yet.
     */
    public static boolean clearAppPreferences() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE);
            return prefs.edit().clear().commit();
        } else
            return false;
    }

    public static void setRegisteredUser(boolean extras) {
        KSSharedPrefsUtil.putBoolean("is_registered_user_key", extras);
    }

    /**
     * Defaults to false, so a fresh install or cleared preferences reads as unregistered.
     */
    public static boolean isRegisterUser() {
        return KSSharedPrefsUtil.getBoolean("is_registered_user_key", false);
    }

    public static void setMobileVerificationFlag(int key) {
        KSSharedPrefsUtil.putInt("mobile_verification_flag_key", key);
    }

    /**
     * Defaults to 0 when no flag has been stored.
     */
    public static int getMobileVerificationFlag() {
        return KSSharedPrefsUtil.getInt("mobile_verification_flag_key", 0);
    }

    public static void setEMCEnabled(boolean emcEnabled) {
        KSSharedPrefsUtil.putBoolean("emcenabled_key", emcEnabled);
    }

    public static boolean getEMCEnabled() {
        return KSSharedPrefsUtil.getBoolean("emcenabled_key", false);
    }

    public static void setAppVersion(String version) {
        KSSharedPrefsUtil.putString("app_version_key", version);
    }

    public static void setDeviceOsVersion(String version) {
        KSSharedPrefsUtil.putString("device_os_version_key", version);
    }

    public static void setDeviceCallibration(String callibration) {
        KSSharedPrefsUtil.putString("device_callibration_key", callibration);
    }

    public static String getDeviceCallibration() {
        return KSSharedPrefsUtil.getString("device_callibration_key", "");
    }

    public static String getAppVersion() {
        return KSSharedPrefsUtil.getString("app_version_key", "");
    }

    public static String getDeviceOsVersion() {
        return KSSharedPrefsUtil.getString("device_os_version_key", "");
    }

    public static String getTelmetiaCredentialsID() {
        return KSSharedPrefsUtil.getString("telmetia_cms_credentials_id_key", "");
    }

    public static void saveTelmetiaCredentialsID(String telmetiaCredentialsId) {
        KSSharedPrefsUtil.putString("telmetia_cms_credentials_id_key", telmetiaCredentialsId);
    }

    public static String getTelmetiaIntegrationID() {
        return KSSharedPrefsUtil.getString("telmetia_cms_integration_id_key", "");
    }

    public static void saveTelmetiaIntegrationID(String telmetiaIntegrationId) {
        KSSharedPrefsUtil.putString("telmetia_cms_integration_id_key", telmetiaIntegrationId);
    }

    public static String getTelmetiaSubscriptionKey() {
        return KSSharedPrefsUtil.getString("telmetia_cms_subscription_key", "");
    }

    public static void saveTelmetiaSubscriptionKey(String telmetiaSubscriptionKey) {
        KSSharedPrefsUtil.putString("telmetia_cms_subscription_key", telmetiaSubscriptionKey);
    }

    public static String getTelmetiaIdToken() {
        return KSSharedPrefsUtil.getString("telmetia_cms_id_token_key", "");
    }

    public static void saveTelmetiaIdToken(String telmetiaIdToken) {
        KSSharedPrefsUtil.putString("telmetia_cms_id_token_key", telmetiaIdToken);
    }

    public static String getTelmetiaAccessToken() {
        return KSSharedPrefsUtil.getString("telmetia_cms_access_token_key", "");
    }

    public static void saveTelmetiaAccessToken(String telmetiaAccessToken) {
        KSSharedPrefsUtil.putString("telmetia_cms_access_token_key", telmetiaAccessToken);
    }

    public static String getCountryCode() {
        return KSSharedPrefsUtil.getString("country_code_key", "");
    }

    public static void setCountryCode(String countryCode) {
        KSSharedPrefsUtil.putString("country_code_key", countryCode);
    }

    public static void setMobileNumber(String mobileNumber) {
        KSSharedPrefsUtil.putString("mobile_number_key", mobileNumber);
    }

    public static String getMobileNumber() {
        return KSSharedPrefsUtil.getString("mobile_number_key", "");
    }

    public static String getUserType() {
        return KSSharedPrefsUtil.getString("user_type_key", "");
    }

    public static void setUserType(String userType) {
        KSSharedPrefsUtil.putString("user_type_key", userType);
    }

    public static boolean isTelmetiaEnrollmentFlag() {
        return KSSharedPrefsUtil.getBoolean("telmetia_enrollment_flag_key", false);
    }

    public static void setTelmetiaEnrollmentFlag(boolean telmetiaEnrollmentFlag) {
        KSSharedPrefsUtil.putBoolean("telmetia_enrollment_flag_key", telmetiaEnrollmentFlag);
    }

    public static boolean isTelmetia2LocksSupported() {
        return KSSharedPrefsUtil.getBoolean("telmetia_2_locks_supported_flag_key", false);
    }

    public static void saveTelmetia2LockSupported(boolean status) {
        KSSharedPrefsUtil.putBoolean("telmetia_2_locks_supported_flag_key", status);
    }

    /**
     * -1 means no entry time has been recorded.
     */
    public static long getGeofenceEntryTime() {
        return KSSharedPrefsUtil.getLong("geofence_entry_time", -1L);
    }

    public static void setGeofenceEntryTime(long entryTime) {
        KSSharedPrefsUtil.putLong("geofence_entry_time", entryTime);
    }

    /**
     * -1 means no exit time has been recorded.
     */
    public static long getGeofenceExitTime() {
        return KSSharedPrefsUtil.getLong("geofence_exit_time", -1L);
    }

    public static void setGeofenceExitTime(long exitTime) {
        KSSharedPrefsUtil.putLong("geofence_exit_time", exitTime);
    }

    /**
     * Reads the stored set, removes the id and writes the set back. An id that is absent leaves
     * the stored contents unchanged. Nothing is written when no set is stored.
     */
    public static void removeMorningAlarmId(String alarmId) {
        Set<String> ids = getMorningAlarmIds();
        if (ids != null) {
            ids.remove(alarmId);
            KSSharedPrefsUtil.putStringSet("morning_alarm_ids_key", ids);
        }
    }

    /**
     * A null or empty set replaces the stored set outright, so passing either one clears all
     * morning alarm ids instead of merging. A non-empty set is unioned with the ids already
     * stored, so duplicates collapse and existing ids are never dropped here.
     */
    public static void saveOrUpdateMorningAlarmIds(Set<String> alarmIds) {
        if (alarmIds == null || alarmIds.size() == 0) {
            KSSharedPrefsUtil.putStringSet("morning_alarm_ids_key", alarmIds);
            return;
        }
        // When nothing is stored yet, the incoming set itself is saved as is.
        Set<String> ids = getMorningAlarmIds();
        if (ids != null) {
            ids.addAll(alarmIds);
            KSSharedPrefsUtil.putStringSet("morning_alarm_ids_key", ids);
        } else {
            KSSharedPrefsUtil.putStringSet("morning_alarm_ids_key", alarmIds);
        }
    }

    /**
     * Written by setEnterpriseType further down, which uses the same key.
     */
    public static boolean isEnterpriseTypeResidential() {
        return KSSharedPrefsUtil.getBoolean("is_enterprise_type_residential_key", false);
    }

    public static void setEnterpriseID(int enterpriseID) {
        KSSharedPrefsUtil.putInt("enterprise_id_key", enterpriseID);
    }

    public static int getEnterpriseID() {
        return KSSharedPrefsUtil.getInt("enterprise_id_key", 0);
    }

    public static String getBuildingEntryExitAPIFailureListContent() {
        return KSSharedPrefsUtil.getString("building_entry_exit_list_key", "");
    }

    public static void setBuildingEntryExitAPIFailureListContent(String content) {
        KSSharedPrefsUtil.putString("building_entry_exit_list_key", content);
    }

    /**
     * Stores an empty string rather than removing the key. This reads the same as the getter's
     * default, so a cleared list and a never-set list look identical.
     */
    public static void clearBuildingEntryExitAPIFailureListContent() {
        KSSharedPrefsUtil.putString("building_entry_exit_list_key", "");
    }

    public static String getElevatorReaderProcessingListContent() {
        return KSSharedPrefsUtil.getString("elevator_reader_processing_list_key", "");
    }

    public static void setElevatorReaderProcessingListContent(String content) {
        KSSharedPrefsUtil.putString("elevator_reader_processing_list_key", content);
    }

    /**
     * Defaults to 0, so a missing value looks like a retry at the epoch, long past.
     */
    public static long getLastRetryTimeOfBuildingEntryExitListAPI() {
        return KSSharedPrefsUtil.getLong("building_entry_exit_list_api", 0L);
    }

    public static void saveLastRetryTimeOfBuildingEntryExitListAPI(long time) {
        KSSharedPrefsUtil.putLong("building_entry_exit_list_api", time);
    }

    /**
     * The Integer is unboxed when it is stored, so passing null throws here instead of storing an
     * empty value.
     */
    public static void saveSelectedDestinationFloorId(Integer floorId) {
        KSSharedPrefsUtil.putInt("elevator_destination_floor_id", floorId);
    }

    /**
     * Returns 0 both after clearSelectedDestinationFloorId and before any floor is saved. Callers
     * cannot tell "no floor selected" apart from a floor id of 0.
     */
    public static Integer getSelectedDestinationFloorId() {
        return KSSharedPrefsUtil.getInt("elevator_destination_floor_id", 0);
    }

    /**
     * Removes the key instead of writing 0, so the getter falls back to its default.
     */
    public static void clearSelectedDestinationFloorId() {
        KSSharedPrefsUtil.removeSpecificKeyValue("elevator_destination_floor_id");
    }

    public static int getEnterpriseFlag() {
        return KSSharedPrefsUtil.getInt("enterprise_flag_key", 0);
    }

    public static void setEnterpriseFlag(int enterpriseFlag) {
        KSSharedPrefsUtil.putInt("enterprise_flag_key", enterpriseFlag);
    }

    public static int getUserEnterpriseFlag() {
        return KSSharedPrefsUtil.getInt("user_enterprise_flag_key", 0);
    }

    public static void saveUserEnterpriseFlag(int userEnterpriseFlag) {
        KSSharedPrefsUtil.putInt("user_enterprise_flag_key", userEnterpriseFlag);
    }

    /**
     * Reads "mode_of_operation", which no setter in this class writes, and defaults to 1.
     * setEnterpriseModeOfOperation writes the separate "enterprise_mode_of_operation" key.
     */
    public static int getUserModeOfOperation() {
        return KSSharedPrefsUtil.getInt("mode_of_operation", 1);
    }

    public static String getHandsFreeEnableInstIdList() {
        return KSSharedPrefsUtil.getString("hand_wave_support_inst_ids_string", "");
    }

    public static void setHandsFreeEnableInstIdList(String list) {
        KSSharedPrefsUtil.putString("hand_wave_support_inst_ids_string", list);
    }

    public static boolean isTouchlessSubscriptionEnabled() {
        return KSSharedPrefsUtil.getBoolean("is_touchless_elevator_subscription_enabled_key", false);
    }

    public static void setTouchlessElevatorSubscriptionEnabled(boolean isEnabled) {
        KSSharedPrefsUtil.putBoolean("is_touchless_elevator_subscription_enabled_key", isEnabled);
    }

    public static void setEnterpriseModeOfOperation(int modeOfOperation) {
        KSSharedPrefsUtil.putInt("enterprise_mode_of_operation", modeOfOperation);
    }

    /**
     * Defaults to 1, not 0 like most other int settings here.
     */
    public static int getEnterpriseModeOfOperation() {
        return KSSharedPrefsUtil.getInt("enterprise_mode_of_operation", 1);
    }

    public static String getFCMToken() {
        return KSSharedPrefsUtil.getString("fcm_token_key", "");
    }

    public static void setFCMToken(String fcmToken) {
        KSSharedPrefsUtil.putString("fcm_token_key", fcmToken);
    }

    public static void setDefaultBuildingId(int buildingId) {
        KSSharedPrefsUtil.putInt("default_building_key", buildingId);
    }

    public static int getDefaultBuildingID() {
        return KSSharedPrefsUtil.getInt("default_building_key", 0);
    }

    public static void saveBLEServiceForceStopFlag(boolean isBLEServiceForceStopped) {
        KSSharedPrefsUtil.putBoolean("is_ble_service_force_stopped", isBLEServiceForceStopped);
    }

    public static boolean isBLEServiceForceStoped() {
        return KSSharedPrefsUtil.getBoolean("is_ble_service_force_stopped", false);
    }

    public static Set<String> getMorningAlarmIds() {
        return KSSharedPrefsUtil.getStringSet("morning_alarm_ids_key");
    }

    public static boolean isAleradyInGeofence() {
        return KSSharedPrefsUtil.getBoolean("is_already_in_geofence", false);
    }

    public static void setAlreadyInGeoFence(boolean alreadyInGeoFence) {
        KSSharedPrefsUtil.putBoolean("is_already_in_geofence", alreadyInGeoFence);
    }

    public static boolean isGeofenceCreated() {
        return KSSharedPrefsUtil.getBoolean("is_geofence_created", false);
    }

    public static void setGeofenceCreated(boolean isGeofenceCreated) {
        KSSharedPrefsUtil.putBoolean("is_geofence_created", isGeofenceCreated);
    }

    public static Set<String> getGeofenceId() {
        return KSSharedPrefsUtil.getStringSet("geofence_id");
    }

    public static void setGeofenceId(Set<String> geofenceId) {
        KSSharedPrefsUtil.putStringSet("geofence_id", geofenceId);
    }

    public static void setGeofenceBasedRemoteUnlockOnReaderGroup(boolean flag) {
        KSSharedPrefsUtil.putBoolean("geo_fence_based_remote_unlock_on_reader_group", flag);
    }

    public static boolean getGeofenceBasedRemoteUnlockOnReaderGroup() {
        return KSSharedPrefsUtil.getBoolean("geo_fence_based_remote_unlock_on_reader_group", false);
    }

    public static void setNonGeofenceBasedRemoteUnlockOnReaderGroup(boolean flag) {
        KSSharedPrefsUtil.putBoolean("non_geo_fence_based_remote_unlock_on_reader_group", flag);
    }

    public static boolean getNonGeofenceBasedRemoteUnlockOnReaderGroup() {
        return KSSharedPrefsUtil.getBoolean("non_geo_fence_based_remote_unlock_on_reader_group", false);
    }

    public static void setHandsfreeSupportedForResidential(boolean isHandsfreeFlag) {
        KSSharedPrefsUtil.putBoolean("enterprise_residential_hands_free_process_key", isHandsfreeFlag);
    }

    public static boolean isHandfreeSupportedForResidential() {
        return KSSharedPrefsUtil.getBoolean("enterprise_residential_hands_free_process_key", false);
    }

    public static void setEnterpriseName(String enterpriseName) {
        KSSharedPrefsUtil.putString("enterprise_name_key", enterpriseName);
    }

    public static String getEnterpriseName() {
        return KSSharedPrefsUtil.getString("enterprise_name_key", "");
    }

    /**
     * True when either remote-unlock mode is on. Both flags default to false, so the result is
     * false until one of them is saved.
     */
    public static boolean isRemoteUnlockEnabled() {
        return isRemoteUnlockWithGeofenceEnabled() || isRemoteUnlockWithoutGeofenceEnabled();
    }

    public static boolean isRemoteUnlockWithoutGeofenceEnabled() {
        return KSSharedPrefsUtil.getBoolean("is_remote_unlock_without_geofence_key", false);
    }

    public static void setRemoteUnlockWithoutGeofenceEnabled(boolean isEnabled) {
        KSSharedPrefsUtil.putBoolean("is_remote_unlock_without_geofence_key", isEnabled);
    }

    public static boolean isRemoteUnlockWithGeofenceEnabled() {
        return KSSharedPrefsUtil.getBoolean("is_remote_unlock_with_geofence_key", false);
    }

    public static void setRemoteUnlockWithGeofenceEnabled(boolean isEnabled) {
        KSSharedPrefsUtil.putBoolean("is_remote_unlock_with_geofence_key", isEnabled);
    }

    public static void setBuildingNumber(String buildingNumber) {
        KSSharedPrefsUtil.putString("building_number_key", buildingNumber);
    }

    public static String getBuildingNumber() {
        return KSSharedPrefsUtil.getString("building_number_key", "");
    }

    public static void setAttestHealthStatusCurrentStatus(String status) {
        KSSharedPrefsUtil.putString("attest_health_submission_status_key", status);
    }

    public static String getAttestHealthStatusCurrentStatus() {
        return KSSharedPrefsUtil.getString("attest_health_submission_status_key", "");
    }

    public static void setFirstName(String firstName) {
        KSSharedPrefsUtil.putString("first_name_key", firstName);
    }

    public static String getFirstName() {
        return KSSharedPrefsUtil.getString("first_name_key", "");
    }

    public static void setLastName(String lastName) {
        KSSharedPrefsUtil.putString("last_name_key", lastName);
    }

    public static String getLastName() {
        return KSSharedPrefsUtil.getString("last_name_key", "");
    }

    public static void setEmailId(String emailId) {
        KSSharedPrefsUtil.putString("email_id_key", emailId);
    }

    public static String getEmailId() {
        return KSSharedPrefsUtil.getString("email_id_key", "");
    }

    public static void setProfileImageUrl(String profileUrl) {
        KSSharedPrefsUtil.putString("profile_image_url_key", profileUrl);
    }

    public static String getProfileImageUrl() {
        return KSSharedPrefsUtil.getString("profile_image_url_key", "");
    }

    public static void setEnterpriseType(boolean isResidential) {
        KSSharedPrefsUtil.putBoolean("is_enterprise_type_residential_key", isResidential);
    }

    public static void setSDKVersion(String sdkVersion) {
        KSSharedPrefsUtil.putString("sdk_version_key", sdkVersion);
    }

    public static String getSDKVersion() {
        return KSSharedPrefsUtil.getString("sdk_version_key", "");
    }

    public static int getInstId() {
        return KSSharedPrefsUtil.getInt("instid_key", 0);
    }

    public static void setInstId(int instId) {
        KSSharedPrefsUtil.putInt("instid_key", instId);
    }

    public static String getSecurityToken() {
        return KSSharedPrefsUtil.getString("security_token_key", "");
    }

    public static void setSecurityToken(String securityToken) {
        KSSharedPrefsUtil.putString("security_token_key", securityToken);
    }

    public static String getPin() {
        return KSSharedPrefsUtil.getString("pin_key", "");
    }

    public static void setPin(String pin) {
        KSSharedPrefsUtil.putString("pin_key", pin);
    }

    public static boolean isPinSet() {
        return KSSharedPrefsUtil.getBoolean("is_pin_set_key", false);
    }

    public static void setPinStatus(boolean isSet) {
        KSSharedPrefsUtil.putBoolean("is_pin_set_key", isSet);
    }

    public static void setInstAlertEnabled(boolean enableAlert) {
        KSSharedPrefsUtil.putBoolean("inst_alert_enabled_key", enableAlert);
    }

    public static boolean getInstAlertEnabled() {
        return KSSharedPrefsUtil.getBoolean("inst_alert_enabled_key", false);
    }

    public static void setIsIc(boolean isIc) {
        KSSharedPrefsUtil.putBoolean("isic_key", isIc);
    }

    public static boolean getIsIc() {
        return KSSharedPrefsUtil.getBoolean("isic_key", false);
    }

    public static void setCardId(String cardId) {
        KSSharedPrefsUtil.putString("card_id", cardId);
    }

    public static String getCardId() {
        return KSSharedPrefsUtil.getString("card_id", "");
    }

    /**
     * Updates the in-memory card details only while the BLE service is running and already holds
     * card details, so a running service sees the new value without reloading. The persisted copy
     * is written in every case, even when the service is stopped or has no card details.
     */
    public static void setVirtualCard(String virtualCard) {
        KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();
        if (bleServiceDataModel.isBLEServiceRunning()) {
            KSCardDetailsNetworkData data = bleServiceDataModel.getCardDetails();
            if (data != null) {
                data.setVirtualCard(virtualCard);
            }
        }
        KSSharedPrefsUtil.putString("virtual_card_key", virtualCard);
    }

    public static String getVirtualCard() {
        return KSSharedPrefsUtil.getString("virtual_card_key", "");
    }

    public static void setExternalNumber(String externalNumber) {
        KSSharedPrefsUtil.putString("external_number", externalNumber);
    }

    public static String getExternalNumber() {
        return KSSharedPrefsUtil.getString("external_number", "");
    }

    public static boolean isPKOCKeySyncingPending() {
        return KSSharedPrefsUtil.getBoolean("is_pkoc_key_syncing_pending_key", false);
    }

    public static void setPKOCKeySyncingPending(boolean isPKOCKeySyncingPending) {
        KSSharedPrefsUtil.putBoolean("is_pkoc_key_syncing_pending_key", isPKOCKeySyncingPending);
    }

    public static boolean isGlimpseEnabled() {
        return KSSharedPrefsUtil.getBoolean("is_glimpse_enabled_key", false);
    }

    public static void setGlimpseEnabled(boolean isEnabled) {
        KSSharedPrefsUtil.putBoolean("is_glimpse_enabled_key", isEnabled);
    }

    /**
     * 0 means no reader id has been saved yet.
     */
    public static int getCurrentProcessingReaderId() {
        return KSSharedPrefsUtil.getInt("recent_processing_reader_id", 0);
    }

    public static void saveCurrentProcessingReaderId(int readerId) {
        KSSharedPrefsUtil.putInt("recent_processing_reader_id", readerId);
    }

    public static int getReaderRSSI() {
        return KSSharedPrefsUtil.getInt("reader_rssi_key", 0);
    }

    public static void setReaderRSSI(int readerRSSI) {
        KSSharedPrefsUtil.putInt("reader_rssi_key", readerRSSI);
    }

    public static int getReaderMinor() {
        return KSSharedPrefsUtil.getInt("reader_minor_key", 0);
    }

    public static void setReaderMinor(int readerMinor) {
        KSSharedPrefsUtil.putInt("reader_minor_key",readerMinor);
    }

    public static int getReaderMajor() {
        return KSSharedPrefsUtil.getInt("reader_major_key", 0);
    }

    public static void setReaderMajor(int readerMajor) {
        KSSharedPrefsUtil.putInt("reader_major_key",readerMajor);
    }

    /**
     * Returns -1 when no refresh time has been saved yet, so callers can tell "never refreshed"
     * apart from any real epoch time.
     */
    public static long getReadersRefreshTime() {
        return KSSharedPrefsUtil.getLong("readerlist_update_key",-1L);
    }

    /**
     * Stores today's date with HOUR, MINUTE and MILLISECOND zeroed, but SECOND is left as is. HOUR
     * is the 12-hour field, so a call at 3:40:25 PM stores 12:00:25 PM, not midnight. Readers
     * comparing against this value get a per-day stamp with noon or midnight plus seconds, not an
     * exact timestamp.
     */
    public static void setReaderRefreshTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        KSSharedPrefsUtil.putLong("readerlist_update_key", calendar.getTimeInMillis());
    }

    public static void setServiceUUID(String actualServiceUUID) {
        KSSharedPrefsUtil.putString("service_uuid", actualServiceUUID);
    }

    public static String getServiceUUID() {
        return KSSharedPrefsUtil.getString("service_uuid", "");
    }

    /**
     * The registration id is the stored FCM token itself. Changing the FCM token also changes this
     * value, and both return "" before a token is saved.
     */
    public static String getDeviceRegistrationId(){
        return getFCMToken();
    }
}
