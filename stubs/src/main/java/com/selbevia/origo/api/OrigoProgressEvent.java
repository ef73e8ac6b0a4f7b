// Stand-in for the Origo mobile keys SDK (vendor SDK, not served by a registry; a device-facing SDK):
// a progress step of a transaction.
package com.selbevia.origo.api;

public class OrigoProgressEvent {
}
