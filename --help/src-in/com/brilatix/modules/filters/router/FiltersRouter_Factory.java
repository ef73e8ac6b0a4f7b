package com.brilatix.modules.filters.router;

import com.brilatix.modules.filters.view.FiltersFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that makes a FiltersRouter around the fragment given by its provider.
 */
@DaggerGenerated
public final class FiltersRouter_Factory implements Factory<FiltersRouter> {
    public final Provider<FiltersFragment> fragmentProvider;

    public FiltersRouter_Factory(Provider<FiltersFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public FiltersRouter get() {
        // Returns a new router on every call; any caching has to come from the caller, as
        // DoubleCheck does in the component.
        return newInstance(fragmentProvider.get());
    }

    public static FiltersRouter_Factory create(Provider<FiltersFragment> fragmentProvider) {
        return new FiltersRouter_Factory(fragmentProvider);
    }

    public static FiltersRouter newInstance(FiltersFragment fragment) {
        return new FiltersRouter(fragment);
    }
}
