/*
 * Empty marker class, taken as the constructor argument of DaggerRoutesComponent.Factory.
 */
package com.brilatix.modules.shuttle.routes.di;

public final class DaggerRoutesComponent$Factory_IA {}
