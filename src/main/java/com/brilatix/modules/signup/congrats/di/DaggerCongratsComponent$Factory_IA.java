package com.brilatix.modules.signup.congrats.di;

/**
 * Empty type passed (as null) to the factory's constructor.
 */
public final class DaggerCongratsComponent$Factory_IA {
}
