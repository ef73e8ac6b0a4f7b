package com.brilatix.modules.home.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.FragmentScope;
import com.brilatix.modules.home.view.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

import org.jetbrains.annotations.NotNull;

/**
 * Root dependency graph for the module.
 *
 * This graph has access to everything in [AppComponent] as a super-set.
 *
 * This graph does also have access to the [Presenter] from inside of this module.
 */
@FragmentScope
@Component(dependencies = {AppComponent.class}, modules = {HomeModule.class})
public interface HomeComponent {
  // Fills the fragment's injectable fields. The fragment passed here is expected to be the one
  // given to the factory, because the router is built around that instance.
  void inject(@NotNull HomeFragment fragment);

  // One component is built per fragment instance. The fragment is bound with @BindsInstance so
  // HomeRouter can depend on it.
  @Component.Factory
  public interface Factory {
    /**
     * Both arguments must be non-null. The generated factory checks them and throws on null.
     */
    @NotNull
    HomeComponent create(@NotNull final AppComponent appComponent,
        @BindsInstance @NotNull final HomeFragment fragment);
  }
}
