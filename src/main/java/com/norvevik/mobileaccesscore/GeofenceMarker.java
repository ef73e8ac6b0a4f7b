package com.norvevik.mobileaccesscore;

/**
 * Marker type carried by TitaniumTelmetiaService; it declares no members.
 */
public interface GeofenceMarker {
}
