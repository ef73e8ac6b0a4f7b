package com.dallanex.kastlesdk.services.api.model.request;

/**
 * Zone id is a boxed Integer and may be null; favorite defaults to false when never set.
 */
public class KSZoneSettingsModel {

    public Integer mZoneId;

    public boolean mIsFavorite;

    public Integer getZoneId() {
        return mZoneId;
    }

    public boolean isFavorite() {
        return mIsFavorite;
    }

    public void setFavorite(boolean favorite) {
        mIsFavorite = favorite;
    }

    public void setZoneId(Integer zoneId) {
        mZoneId = zoneId;
    }
}
