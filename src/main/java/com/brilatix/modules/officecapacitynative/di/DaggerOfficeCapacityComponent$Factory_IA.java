package com.brilatix.modules.officecapacitynative.di;

/**
 * Marker type for the constructor of {@link DaggerOfficeCapacityComponent.Factory}; always passed as null.
 */
public final class DaggerOfficeCapacityComponent$Factory_IA {
}
