/*
 * Empty marker class whose type the Factory constructor takes; callers pass null.
 */
package com.brilatix.modules.nopermissions.di;

public final class DaggerMissingCredentialsComponent$Factory_IA {}
