package com.brilatix.modules.forgotpassword.password.di;

/**
 * Empty marker type used only to tell apart the component factory constructor.
 */
public final class DaggerResetPasswordComponent$Factory_IA {
}
