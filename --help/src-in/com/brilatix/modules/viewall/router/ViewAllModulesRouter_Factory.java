package com.brilatix.modules.viewall.router;

import com.brilatix.modules.viewall.view.ViewAllModuleFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new router on every get call, so any reuse across injections must come from a scoping
 * wrapper around this factory.
 */
@DaggerGenerated
public final class ViewAllModulesRouter_Factory implements Factory<ViewAllModulesRouter> {
  public final Provider<ViewAllModuleFragment> fragmentProvider;

  public ViewAllModulesRouter_Factory(Provider<ViewAllModuleFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewAllModulesRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static ViewAllModulesRouter_Factory create(
      Provider<ViewAllModuleFragment> fragmentProvider) {
    return new ViewAllModulesRouter_Factory(fragmentProvider);
  }

  /**
   * Static entry lets a component build the router without holding a factory instance.
   */
  public static ViewAllModulesRouter newInstance(ViewAllModuleFragment fragment) {
    return new ViewAllModulesRouter(fragment);
  }
}
