package com.brilatix.utils.homescreenconfigprovider;

import com.brilatix.entities.homecontent.config.HomeContentConfigEntity;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Loads the home screen layout configuration that the app ships with.
 */
public interface HomeScreenConfigProvider {
    @NotNull Single<HomeContentConfigEntity> loadConfig();
}
