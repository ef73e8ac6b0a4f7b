package com.brilatix.modules.amenitydetails.di;

// Marker type for the component constructor signature; always passed as null.
public final class DaggerAmenityDetailsComponent_IA {
}
