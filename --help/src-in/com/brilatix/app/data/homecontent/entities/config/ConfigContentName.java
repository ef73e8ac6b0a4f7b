package com.brilatix.app.data.homecontent.entities.config;

import com.brilatix.entities.homecontent.ConfigContentNameEntity;
import com.squareup.moshi.Json;

import org.jetbrains.annotations.NotNull;

public enum ConfigContentName {
    NONE("none"),
    @Json (name = "promoted-content") PROMOTED_CONTENT("promoted-content"),
    @Json (name = "content-categories") CONTENT_CATEGORIES("content-categories");

    @NotNull
    private final String contentName;

    ConfigContentName(String contentName) {
        this.contentName = contentName;
    }

    @NotNull
    public final String getContentName() {
        return contentName;
    }

    @NotNull
    public final ConfigContentNameEntity toDomainEntity() {
        final ConfigContentNameEntity domainEntity;
        // NONE shares the default branch, so a constant added later without its own case maps to
        // ConfigContentNameEntity.NONE instead of failing.
        switch (this) {
            case NONE:
            default:
                domainEntity = ConfigContentNameEntity.NONE;
                break;
            case PROMOTED_CONTENT:
                domainEntity = ConfigContentNameEntity.PROMOTED_CONTENT;
                break;
            case CONTENT_CATEGORIES:
                domainEntity = ConfigContentNameEntity.CONTENT_CATEGORIES;
                break;
        }

        return domainEntity;
    }
}
