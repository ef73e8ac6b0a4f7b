package com.brilatix.modules.forgotpassword.verify.di;

// Marker type for the Factory constructor; always passed as null.
public final class DaggerForgotPasswordVerifyAccountComponent$Factory_IA {
}
