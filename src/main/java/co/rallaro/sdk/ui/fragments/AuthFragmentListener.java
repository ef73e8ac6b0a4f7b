package co.rallaro.sdk.ui.fragments;

import co.rallaro.sdk.api.Token;

/**
 * Implemented by the activity that hosts the sign-in screens; each screen reports its step here.
 */
public interface AuthFragmentListener {

    void onSignIn(String email);

    void onToken(String email, Token token);

    void onUserVerified();

    void onLocationRequested();

    void onLocationAllowed();

    void onBluetoothRequested();

    void onBluetoothAllowed();
}
