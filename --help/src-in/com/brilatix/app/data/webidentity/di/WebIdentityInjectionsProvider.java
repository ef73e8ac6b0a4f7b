package com.brilatix.app.data.webidentity.di;

import com.brilatix.services.WebIdentityRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the web identity repository to callers outside the dependency graph.
 */
@SuppressWarnings("unused")
public interface WebIdentityInjectionsProvider {

    @NotNull
    WebIdentityRepository webIdentityRepository();

}
