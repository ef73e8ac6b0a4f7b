package com.brilatix.modules.password.di;

/**
 * Empty marker type used only as a constructor parameter.
 */
public final class DaggerPasswordComponent$Factory_IA {}
