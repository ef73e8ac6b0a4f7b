// Stand-in for the authentication request of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

public class AlImmutableAuthenticationRequest {
    public final String secret;

    public AlImmutableAuthenticationRequest(String secret) {
        this.secret = secret;
    }
}
