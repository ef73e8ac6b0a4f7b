package com.brilatix.modules.forgotpassword.verify.di;

// Marker type for the component constructor; always passed as null.
public final class DaggerForgotPasswordVerifyAccountComponent_IA {
}
