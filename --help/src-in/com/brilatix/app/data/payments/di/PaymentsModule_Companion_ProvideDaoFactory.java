package com.brilatix.app.data.payments.di;

import com.brilatix.app.data.payments.database.PaymentDatabase;
import com.brilatix.app.data.payments.database.dao.PaymentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PaymentDao of whatever PaymentDatabase the provider yields.
 */
@DaggerGenerated
public final class PaymentsModule_Companion_ProvideDaoFactory implements Factory<PaymentDao> {
  public final Provider<PaymentDatabase> dataBaseProvider;

  public PaymentsModule_Companion_ProvideDaoFactory(Provider<PaymentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PaymentDao get() {
    return provideDao(dataBaseProvider.get());
  }

  public static PaymentsModule_Companion_ProvideDaoFactory create(Provider<PaymentDatabase> dataBaseProvider) {
    return new PaymentsModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static PaymentDao provideDao(PaymentDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(PaymentsModule.Companion.provideDao(dataBase));
  }
}
