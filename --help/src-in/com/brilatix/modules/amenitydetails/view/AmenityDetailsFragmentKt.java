package com.brilatix.modules.amenitydetails.view;

/**
 * Holds no members; it only exists as a class.
 */
public final class AmenityDetailsFragmentKt {

}
