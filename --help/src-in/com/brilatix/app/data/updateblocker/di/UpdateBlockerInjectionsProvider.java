package com.brilatix.app.data.updateblocker.di;

import com.brilatix.services.UpdateBlockerRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the update blocker repository to components that cannot use constructor injection.
 */
public interface UpdateBlockerInjectionsProvider {

    @NotNull UpdateBlockerRepository updateBlockerRepository();
}
