package com.brilatix.modules.officecapacitynative.di;

/**
 * Marker type for the constructor of {@link DaggerOfficeCapacityComponent}; always passed as null.
 */
public final class DaggerOfficeCapacityComponent_IA {
}
