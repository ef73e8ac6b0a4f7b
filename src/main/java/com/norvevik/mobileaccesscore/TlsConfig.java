package com.norvevik.mobileaccesscore;

/**
 * Transport settings sent to a reader in its port request (message 3).
 */
public class TlsConfig {
    // the size the phone offers the reader, sent as a big-endian int
    public int mtu = 512;
}
