package com.brilatix.app.data.auth.di;

import com.brilatix.services.AuthRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the auth repository to callers that depend on this interface rather than on the module.
 */
public interface AuthInjectionsProvider {
    @NotNull AuthRepository authRepository();
}
