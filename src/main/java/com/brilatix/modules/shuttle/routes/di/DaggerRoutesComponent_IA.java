/*
 * Empty marker class, taken as the last DaggerRoutesComponent constructor argument.
 */
package com.brilatix.modules.shuttle.routes.di;

public final class DaggerRoutesComponent_IA {}
