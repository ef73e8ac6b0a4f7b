package com.norvevik.mobileaccesscore;

/**
 * Logout and failure reasons with a numeric code and a text description.
 */
public enum CredentialFailure {
    USER_INITIATED_LOGOUT(0,"user initiated logout"),
    CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE(1,"credential was provisioned on another device"),
    FATAL_ERROR(2,"fatal error occurred");

    private int code;
    private String description;

    CredentialFailure(int code, String description) {
        this.code = code;
        this.description = description;
    }

    /**
     * The code is used as an ordinal index; a value outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException rather than reaching "unknown reason".
     */
    public static String getDescription(int code) {
        switch (values()[code]) {
            case USER_INITIATED_LOGOUT:
                return USER_INITIATED_LOGOUT.description();
            case CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE:
                return CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE.description();
            case FATAL_ERROR:
                return FATAL_ERROR.description();
            default:
                return "unknown reason";
        }
    }

    public int code() {
        return code;
    }

    public String description() {
        return description;
    }
}
