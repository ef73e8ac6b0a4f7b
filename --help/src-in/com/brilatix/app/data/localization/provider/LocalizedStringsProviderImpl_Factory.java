package com.brilatix.app.data.localization.provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LocalizedStringsProviderImpl. It holds only the Context provider and resolves
 * it lazily on each get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalizedStringsProviderImpl_Factory implements Factory<LocalizedStringsProviderImpl> {
  public final Provider<Context> contextProvider;

  public LocalizedStringsProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalizedStringsProviderImpl get() {
    // Every call builds a new instance; any scoping comes from the component binding, not from
    // this factory.
    return newInstance(contextProvider.get());
  }

  public static LocalizedStringsProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new LocalizedStringsProviderImpl_Factory(contextProvider);
  }

  public static LocalizedStringsProviderImpl newInstance(Context context) {
    return new LocalizedStringsProviderImpl(context);
  }
}
