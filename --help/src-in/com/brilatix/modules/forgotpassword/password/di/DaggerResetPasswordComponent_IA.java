package com.brilatix.modules.forgotpassword.password.di;

/**
 * Empty marker type used only to tell apart the component's own constructor.
 */
public final class DaggerResetPasswordComponent_IA {
}
