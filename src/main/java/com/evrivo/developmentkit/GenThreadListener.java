package com.evrivo.developmentkit;

/**
 * Told when a key generation or key file thread has finished, with its status code.
 */
public interface GenThreadListener {
    void onGenThreadCompleted(int genStatus);
}
