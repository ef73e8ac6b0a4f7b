package com.brilatix.modules.forgotpassword.entercode.di;

/**
 * Empty class with no members.
 */
public final class DaggerForgotPasswordEnterCodeComponent$Factory_IA {}
