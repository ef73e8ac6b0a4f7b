package com.brilatix.app.data.payments.di;

import com.brilatix.app.data.payments.database.PaymentDatabase;
import com.brilatix.app.data.payments.database.dao.PaymentCardDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PaymentCardDao of whatever PaymentDatabase the provider yields.
 */
@DaggerGenerated
public final class PaymentsModule_Companion_ProvidePaymentCardsDaoFactory implements Factory<PaymentCardDao> {
  public final Provider<PaymentDatabase> dataBaseProvider;

  public PaymentsModule_Companion_ProvidePaymentCardsDaoFactory(Provider<PaymentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PaymentCardDao get() {
    return providePaymentCardsDao(dataBaseProvider.get());
  }

  public static PaymentsModule_Companion_ProvidePaymentCardsDaoFactory create(Provider<PaymentDatabase> dataBaseProvider) {
    return new PaymentsModule_Companion_ProvidePaymentCardsDaoFactory(dataBaseProvider);
  }

  public static PaymentCardDao providePaymentCardsDao(PaymentDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(PaymentsModule.Companion.providePaymentCardsDao(dataBase));
  }
}
