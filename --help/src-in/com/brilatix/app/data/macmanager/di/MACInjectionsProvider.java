package com.brilatix.app.data.macmanager.di;

import com.brilatix.services.MACRepository;

import org.jetbrains.annotations.NotNull;

public interface MACInjectionsProvider {

    /**
     * Entry point for the MAC repository when constructor injection is not available.
     */
    @NotNull
    MACRepository macRepository();
}
