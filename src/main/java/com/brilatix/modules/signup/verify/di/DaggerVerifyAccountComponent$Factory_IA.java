/*
 * Empty marker type; only null is passed for it.
 */
package com.brilatix.modules.signup.verify.di;

public final class DaggerVerifyAccountComponent$Factory_IA {
}
