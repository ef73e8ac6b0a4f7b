package com.brilatix.app.data.forgotpassword.di;

import com.brilatix.services.ForgotPasswordRepository;

import org.jetbrains.annotations.NotNull;

// Exposes the ForgotPasswordRepository dependency
public interface ForgotPasswordInjectionsProvider {
    /**
     * The repository is exposed through this interface for Dagger component dependencies.
     */
    @NotNull
    public ForgotPasswordRepository forgotPasswordRepository();
}
