package com.brilatix.modules.amenitydetails.di;

// Marker type for the Factory constructor signature; always passed as null.
public final class DaggerAmenityDetailsComponent$Factory_IA {
}
