/*
 * Empty marker type, passed only as null to the generated Factory constructor.
 */
package com.brilatix.modules.addpayment.di;

public final class DaggerAddPaymentComponent$Factory_IA {
}
