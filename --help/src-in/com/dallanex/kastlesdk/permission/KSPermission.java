package com.dallanex.kastlesdk.permission;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Describes one runtime permission with the texts shown to the user and its current status.
 */
public class KSPermission {

    public String mPermission;
    public String mDisclosureMessage;
    public String mRationalMessage;
    public boolean mIsMandatoryPermission;
    public boolean mIsAppSettingsPermission;
    public String mDescription;
    public int mStatus;


    /**
     * Identity is the permission string alone, so two instances with different messages or status
     * are equal. An instance with a null permission equals nothing, not even itself.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof KSPermission) {
            String anotherString = ((KSPermission) object).mPermission;
            if (anotherString != null) {
                return anotherString.equals(mPermission);
            }
        }
        return false;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public void setDescription(@NonNull String description) {
        this.mDescription = description;
    }

    @Nullable
    public String getDisclosureMessage() {
        return mDisclosureMessage;
    }

    public void setDisclosureMessage(@NonNull String disclosureMessage) {
        this.mDisclosureMessage = disclosureMessage;
    }

    @Nullable
    public String getPermission() {
        return mPermission;
    }

    public void setPermission(@NonNull String permission) {
        this.mPermission = permission;
    }

    @Nullable
    public String getRationalMessage() {
        return mRationalMessage;
    }

    public void setRationalMessage(@NonNull String rationalMessage) {
        this.mRationalMessage = rationalMessage;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }

    public boolean isMandatoryPermission() {
        return mIsMandatoryPermission;
    }

    public void setMandatoryPermission(boolean mandatoryPermission) {
        this.mIsMandatoryPermission = mandatoryPermission;
    }

    public boolean isAppSettingsPermission() {
        return mIsAppSettingsPermission;
    }

    public void setIsAppSettingsPermission(boolean appSettingsPermission) {
        this.mIsAppSettingsPermission = appSettingsPermission;
    }

    /**
     * Kept consistent with equals: hashes the permission string, falling back to identity hashing
     * when it is null, which matches equals never matching in that case.
     */
    @Override
    public int hashCode() {
        if (mPermission != null) {
            return mPermission.hashCode();
        }
        return super.hashCode();
    }

}
