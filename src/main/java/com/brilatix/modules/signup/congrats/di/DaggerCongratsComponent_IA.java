package com.brilatix.modules.signup.congrats.di;

/**
 * Empty type passed (as null) to the component's constructor.
 */
public final class DaggerCongratsComponent_IA {
}
