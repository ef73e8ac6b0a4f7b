package com.norvevik.mobileaccesscore;

/**
 * What a reader connection asks of the service for its TLS session (implemented by
 * ServiceNetworkHelper).
 */
public interface TlsSettings {
    String getUserAgent();

    String getReaderHostname(int index);
}
