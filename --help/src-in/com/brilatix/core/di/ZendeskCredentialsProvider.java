package com.brilatix.core.di;

import com.brilatix.core.entities.zendesk.ZendeskCredentials;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface ZendeskCredentialsProvider {
    /**
     * Credentials arrive once per subscription as a Single.
     */
    @NotNull
    Single<ZendeskCredentials> getZendeskCredentials();
}
