/*
 * Empty marker type, passed only as null to the generated Factory constructor.
 */
package com.brilatix.modules.amenities.di;

public final class DaggerAmenitiesComponent$Factory_IA {
}
