// Stand-in for the access hub connected-account request of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesshub.models;

public class ConnectedAccountRequest {
    private final String idToken;

    public ConnectedAccountRequest(String idToken) { this.idToken = idToken; }

    public String getIdToken() { return idToken; }
}
