package com.brilatix.app.di.info;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultModuleCustomizationsProviderImpl_Factory implements Factory<DefaultModuleCustomizationsProviderImpl> {
  public final Provider<Context> contextProvider;

  public DefaultModuleCustomizationsProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultModuleCustomizationsProviderImpl get() {
    // The context is looked up at call time, so the provider must be usable whenever get() runs.
    return newInstance(contextProvider.get());
  }

  public static DefaultModuleCustomizationsProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new DefaultModuleCustomizationsProviderImpl_Factory(contextProvider);
  }

  public static DefaultModuleCustomizationsProviderImpl newInstance(Context context) {
    return new DefaultModuleCustomizationsProviderImpl(context);
  }
}
