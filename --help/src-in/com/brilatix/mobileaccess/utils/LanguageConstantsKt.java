package com.brilatix.mobileaccess.utils;

/**
 * Keys for looking up translated text. Each value must match a key in the translation source
 * exactly, typos included, or the lookup finds nothing.
 */
public final class LanguageConstantsKt {
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String APP_NAME_KEY = "{appName}";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_POWERED_BY = "mobile_access_screen_powered_by";
    /**
     * The doubled "mobile_access_screen_" prefix and the spelling "occured" are part of the key
     * and must be kept as written.
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_ERROR_OCCURRED = "mobile_access_screen_mobile_access_screen_error_occured";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String LOCATION_PERMISSION = "mobile_access_screen_location_permission";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String LOCATION_ENABLED = "mobile_access_screen_MobileAccessError_enableLocation";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_LOCATION_NOT_ENABLED = "mobile_access_screen_mobile_access_screen_location_not_enabled";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_LOCATION_DENIED = "mobile_access_screen_mobile_access_screen_location_denied";
    /**
     * The key is spelled "blutooth" and must stay that way to match the translation source.
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_BLUETOOTH_NOT_ENABLED = "mobile_access_screen_mobile_access_screen_blutooth_not_enabled";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_ACCESS_ENABLED = "mobile_access_screen_mobile_access_screen_access_enabled";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_SLIDE_TWO_TEXT = "mobile_access_screen_onboarding_slide_two_hid_sub_title";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_SLIDE_THREE_TEXT = "mobile_access_screen_onboarding_slide_three_hid_sub_title";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_CONTACT_SUPPORT = "mobile_access_screen_contact_support";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_SLIDE_ONE_TITLE = "mobile_access_screen_onboarding_slide_one_hid_title";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_SLIDE_TWO_TITLE = "mobile_access_screen_onboarding_slide_two_hid_title";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_SLIDE_ONE_TEXT = "mobile_access_screen_onboarding_slide_one_hid_sub_title";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_NO_READERS = "mobile_access_screen_mobile_access_screen_no_readers";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_NO_CREDENTIALS = "mobile_access_screen_mobile_access_screen_no_credentials";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_TITLE = "mobile_access_screen_headerTitle";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DIALOG_TITLE = "dialog_title";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DIALOG_DESCRIPTION = "dialog_description";
    /**
     * DIALOG_CANCEL resolves to "close", not "Cancel". The CANCEL constant further down holds
     * "Cancel".
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DIALOG_CANCEL = "close";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String CANCEL = "Cancel";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String SETTINGS = "Settings";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String BLUETOOTH_ENABLED = "mobile_access_screen_MobileAccessError_enableBluetooth";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_SUPPORT_SUBJECT = "mobile_access_screen_mobile_access_screen_support_subject";
    /**
     * The constant name says "BUILDUNG", but the key itself reads "building_access".
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_BUILDUNG_ACCESS = "mobile_access_screen_building_access";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_BLUETOOTH_LOCATION_SETTINGS = "mobile_access_screen_mobile_access_screen_location_bluetooth_settings";
    /**
     * This key is almost the same as PERMISSIONS_FEATURE_REQUIRED but differs in capitalisation.
     * Both are kept because lookups are case-sensitive.
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_PERMISSIONS_FEATURE_REQUIRED = "MobileAccessScreen_permissions_featureRequired";
    /**
     * These two keys use the "proxy_screen_" prefix rather than "mobile_access_screen_".
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_LAUNCH_REQUIRED = "proxy_screen_app_launch_required";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_ENABLE_ALWAYS_LOCATION = "proxy_screen_enable_always_location_message";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_REQUEST_ACCESS_BUTTON = "mobile_access_screen_mobile_access_screen_request_access_button";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_REQUEST_ACCESS_DEFAULT = "mobile_access_screen_mobile_access_screen_request_access_default";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_REQUEST_ACCESS_CF = "mobile_access_screen_mobile_access_screen_request_access_cf";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PROXY_SUPPORT_MESSAGE = "proxy_screen_proxy_support_message";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_NEED_HELP = "mobile_access_screen_Need_Help";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_CARD_GENERATION_TITLE = "mobile_access_screen_cardGeneration_header";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_CARD_GENERATION_DESCRIPTION = "mobile_access_screen_cardGeneration_description";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_NEXT = "mobile_access_screen_onboarding_next";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_SLIDE_THREE_HAVING_TROUBLE = "mobile_access_screen_onboarding_having_trouble_hid";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_HOLD_NEAR_READER = "mobile_access_screen_mobile_access_screen_hold_near_reader";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SC_SCREEN_TITLE = "mobile_access_sc_screen_title";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SC_DEVICE_NOT_SUPPORTED = "mobile_access_sc_device_not_supported";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SC_DESCRIPTION = "mobile_access_sc_description";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String PERMISSIONS_FEATURE_REQUIRED = "mobile_access_screen_permissions_featureRequired";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_LOCATION_PERMISSION_EXPLANATION = "mobile_access_screen_permissions_explanation";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String SERVICE_PROVIDER_QUESTIONS = "service_provider_Questions";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String SERVICE_PROVIDER_CONTACT_US = "service_provider_Contact_Us";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String SUBMIT = "Submit";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String OK = "OK";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DALLANEX_PIN_SCREEN_TITLE = "dallanex_screen_dallanex_pin_screen_title";
    /**
     * The key is spelled "exrire" and must stay that way to match the translation source.
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DALLANEX_PIN_SCREEN_PIN_EXPIRES_IN = "dallanex_screen_dallanex_pin_screen_pin_exrire_in";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DALLANEX_PIN_SCREEN_DESCRIPTION = "dallanex_screen_dallanex_pin_screen_description";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DALLANEX_PIN_SCREEN_PIN_INVALID = "dallanex_screen_dallanex_pin_screen_pin_invalid";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DALLANEX_PIN_SCREEN_RESEND_PIN = "dallanex_screen_dallanex_pin_screen_resend_pin";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DALLANEX_REGISTER_SCREEN_TITLE = "dallanex_screen_dallanex_register_screen_title";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DALLANEX_REGISTER_SCREEN_PHONE = "dallanex_screen_dallanex_register_screen_phone";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DALLANEX_REGISTER_SCREEN_EMAIL = "dallanex_screen_dallanex_register_screen_email";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DALLANEX_REGISTER_SCREEN_PHONE_INVALID = "dallanex_screen_dallanex_register_screen_phone_invalid";
    /**
     * The name says Dallanex, but the key uses the shared mobile access prefix.
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String DALLANEX_CARD_SCREEN_PERMISSIONS_NOT_PROVIDED = "mobile_access_screen_mobile_access_screen_permissions_not_provided";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String FEEDBACK = "feedback_screen_your_feedback";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_INVITATION_CODE_TITLE = "mobile_access_screen_mobile_access_invitation_code_title";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_INVITATION_CODE_DESCRIPTION = "mobile_access_screen_mobile_access_invitation_code_description";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_INVITE_CODE_BUTTON = "mobile_access_screen_mobile_access_invite_code_button";
    /**
     * The name says ACTIVE, but the key reads "activate_card".
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_ACTIVE_CARD = "mobile_access_screen_onboarding_activate_card";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_SUBMIT_SUPPORT_REQUEST = "mobile_access_screen_submit_support_button";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_SCREEN_THANK_YOU = "mobile_access_screen_mobile_access_screen_thank_you";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_INVITATION_CODE_REDEEMED = "mobile_access_screen_mobile_access_invitation_code_redeemed";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_INVITATION_CODE_ADDED = "mobile_access_screen_mobile_access_invitation_code_added";
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String MOBILE_ACCESS_INVITATION_CODE_ERROR = "mobile_access_screen_mobile_access_invitation_code_error";
    /**
     * OKAY holds "Okay" and OK holds "OK". They are separate keys.
     */
    @org.jetbrains.annotations.NotNull
    public static final java.lang.String OKAY = "Okay";
}
