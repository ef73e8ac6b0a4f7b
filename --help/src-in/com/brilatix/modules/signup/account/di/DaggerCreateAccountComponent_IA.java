package com.brilatix.modules.signup.account.di;

/**
 * Empty marker type used only as the constructor argument of the component.
 */
public final class DaggerCreateAccountComponent_IA {
}
