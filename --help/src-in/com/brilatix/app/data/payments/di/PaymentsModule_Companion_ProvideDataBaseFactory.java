package com.brilatix.app.data.payments.di;

import android.content.Context;

import com.brilatix.app.data.payments.database.PaymentDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the single PaymentDatabase built from the application context.
 */
@DaggerGenerated
public final class PaymentsModule_Companion_ProvideDataBaseFactory implements Factory<PaymentDatabase> {
  public final Provider<Context> contextProvider;

  public PaymentsModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static PaymentsModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new PaymentsModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static PaymentDatabase provideDataBase(Context context) {
    return Preconditions.checkNotNullFromProvides(PaymentsModule.Companion.provideDataBase(context));
  }
}
