package com.renviren.di;

import com.brilatix.core.di.FragmentScope;
import com.renviren.view.GenericaFragment;

import dagger.BindsInstance;
import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

/**
 * One instance per GenericaFragment, so its API service, repository and presenter are shared
 * inside that fragment.
 */
@FragmentScope
@Subcomponent(modules = GenericaModule.class)
public interface GenericaComponent {
    @Subcomponent.Factory
    interface Factory {
        @NotNull
        GenericaComponent create(@NotNull @BindsInstance GenericaFragment fragment);
    }

    void inject(@NotNull GenericaFragment fragment);
}
