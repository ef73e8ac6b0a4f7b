package com.evrivo.developmentkit;

/**
 * Receives the body of a card server response.
 */
public interface ServerResponseListener {
    void onServerResponseReceived(String response);
}
