/*
 * Empty marker class, taken as the constructor argument of DaggerRouteInfoComponent.Factory.
 */
package com.brilatix.modules.shuttle.routeinfo.di;

public final class DaggerRouteInfoComponent$Factory_IA {}
