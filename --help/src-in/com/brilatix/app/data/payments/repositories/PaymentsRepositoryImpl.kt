package com.brilatix.app.data.payments.repositories

import com.brilatix.app.data.payments.database.dao.PaymentCardDao
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.payments.services.PaymentsApiService
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import javax.inject.Inject

/**
 * Concrete injectable class; all behaviour comes from BasePaymentsRepositoryImpl.
 */
class PaymentsRepositoryImpl @Inject constructor(
    service: PaymentsApiService,
    paymentDb: PaymentDao,
    userInfoDao: UserInfoDao,
    paymentCardDao: PaymentCardDao
) : BasePaymentsRepositoryImpl(service, paymentDb, userInfoDao, paymentCardDao)
