package com.brilatix.app.data.officecapacity.di;

import com.brilatix.services.OfficeCapacityRepository;

import org.jetbrains.annotations.NotNull;

public interface OfficeCapacityInjectionsProvider {

    /**
     * Entry point for the office capacity repository when constructor injection is not available.
     */
    @NotNull
    OfficeCapacityRepository officeCapacityRepository();
}
