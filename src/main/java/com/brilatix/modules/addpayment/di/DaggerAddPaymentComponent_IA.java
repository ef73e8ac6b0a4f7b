/*
 * Empty marker type, which the component constructor receives only as null.
 */
package com.brilatix.modules.addpayment.di;

public final class DaggerAddPaymentComponent_IA {
}
