/*
 * Empty marker class typing the component constructor's third parameter, which receives null.
 */
package com.brilatix.modules.nopermissions.di;

public final class DaggerMissingCredentialsComponent_IA {}
