/*
 * Empty marker type; the shown caller passes null for it.
 */
package com.brilatix.modules.signup.verify.di;

public final class DaggerVerifyAccountComponent_IA {
}
