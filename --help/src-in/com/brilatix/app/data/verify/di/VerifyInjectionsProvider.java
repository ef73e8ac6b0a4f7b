package com.brilatix.app.data.verify.di;

import com.brilatix.services.VerifyRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the verification repository to whoever consumes this provider; the method must never
 * return null.
 */
public interface VerifyInjectionsProvider {

    @NotNull
    VerifyRepository verifyRepository();
}
