package com.brilatix.modules.shuttle.stop.di;

/**
 * Empty marker type used only as a constructor parameter of the component factory.
 */
public final class DaggerStopComponent$Factory_IA {}
