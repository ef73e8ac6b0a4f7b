package com.brilatix.app.data.traits.di;

import com.brilatix.services.UtilityButtonsRepository;

import org.jetbrains.annotations.NotNull;

public interface TraitInjectionsProvider {

    /**
     * Exposes the utility buttons repository to components that cannot use constructor injection.
     */
    @NotNull UtilityButtonsRepository traitsRepository();
}
