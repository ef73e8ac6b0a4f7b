package com.brilatix.app.data.payments.repositories;

import com.brilatix.app.data.payments.database.dao.PaymentCardDao;
import com.brilatix.app.data.payments.database.dao.PaymentDao;
import com.brilatix.app.data.payments.services.PaymentsApiService;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates PaymentsRepositoryImpl through its constructor, resolving all four providers on every
 * get() call.
 */
@DaggerGenerated
public final class PaymentsRepositoryImpl_Factory implements Factory<PaymentsRepositoryImpl> {
  public final Provider<PaymentsApiService> serviceProvider;

  public final Provider<PaymentDao> paymentDbProvider;

  public final Provider<UserInfoDao> userInfoDaoProvider;

  public final Provider<PaymentCardDao> paymentCardDaoProvider;

  public PaymentsRepositoryImpl_Factory(Provider<PaymentsApiService> serviceProvider,
      Provider<PaymentDao> paymentDbProvider, Provider<UserInfoDao> userInfoDaoProvider,
      Provider<PaymentCardDao> paymentCardDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.paymentDbProvider = paymentDbProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.paymentCardDaoProvider = paymentCardDaoProvider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    return newInstance(serviceProvider.get(), paymentDbProvider.get(), userInfoDaoProvider.get(), paymentCardDaoProvider.get());
  }

  public static PaymentsRepositoryImpl_Factory create(Provider<PaymentsApiService> serviceProvider,
      Provider<PaymentDao> paymentDbProvider, Provider<UserInfoDao> userInfoDaoProvider,
      Provider<PaymentCardDao> paymentCardDaoProvider) {
    return new PaymentsRepositoryImpl_Factory(serviceProvider, paymentDbProvider, userInfoDaoProvider, paymentCardDaoProvider);
  }

  public static PaymentsRepositoryImpl newInstance(PaymentsApiService service, PaymentDao paymentDb,
      UserInfoDao userInfoDao, PaymentCardDao paymentCardDao) {
    return new PaymentsRepositoryImpl(service, paymentDb, userInfoDao, paymentCardDao);
  }
}
