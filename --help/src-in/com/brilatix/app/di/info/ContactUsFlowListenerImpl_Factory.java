package com.brilatix.app.di.info;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContactUsFlowListenerImpl_Factory implements Factory<ContactUsFlowListenerImpl> {
  public final Provider<Context> contextProvider;

  public ContactUsFlowListenerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactUsFlowListenerImpl get() {
    // The context is resolved from its provider at each call, not captured once at construction.
    return newInstance(contextProvider.get());
  }

  public static ContactUsFlowListenerImpl_Factory create(Provider<Context> contextProvider) {
    return new ContactUsFlowListenerImpl_Factory(contextProvider);
  }

  public static ContactUsFlowListenerImpl newInstance(Context context) {
    return new ContactUsFlowListenerImpl(context);
  }
}
