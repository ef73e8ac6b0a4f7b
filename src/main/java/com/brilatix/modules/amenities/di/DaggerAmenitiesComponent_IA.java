/*
 * Empty marker type, received only as null by the component constructor.
 */
package com.brilatix.modules.amenities.di;

public final class DaggerAmenitiesComponent_IA {
}
