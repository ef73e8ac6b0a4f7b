package com.norvevik.mobileaccesscore;

/**
 * Maps CredentialFailure ordinals to switch case numbers 1 to 3; each NoSuchFieldError is ignored
 * so a missing constant leaves its slot 0.
 */
public class LogoutReasonSwitchMap {
    public static final int[] $SwitchMap$com$openpath$mobileaccesscore$CredentialFailure = new int[CredentialFailure.values().length];

    static {
        try {
            $SwitchMap$com$openpath$mobileaccesscore$CredentialFailure[CredentialFailure.USER_INITIATED_LOGOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$openpath$mobileaccesscore$CredentialFailure[CredentialFailure.CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$openpath$mobileaccesscore$CredentialFailure[CredentialFailure.FATAL_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
