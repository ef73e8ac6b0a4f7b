// Stand-in for the authentication response of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.models;

import java.io.Serializable;

public class AlAuthenticationResponse implements Serializable {
    private final String secret;

    public AlAuthenticationResponse(String secret) { this.secret = secret; }

    public String getSecret() { return secret; }
}
