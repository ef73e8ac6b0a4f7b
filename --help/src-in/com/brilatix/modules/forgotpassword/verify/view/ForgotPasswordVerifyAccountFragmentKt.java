package com.brilatix.modules.forgotpassword.verify.view;

import org.jetbrains.annotations.NotNull;

public final class ForgotPasswordVerifyAccountFragmentKt {
    @NotNull
    public static final String EMAIL_KEY = "email";
}
