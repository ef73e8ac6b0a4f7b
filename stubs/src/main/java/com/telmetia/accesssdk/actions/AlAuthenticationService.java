// Stand-in for the authentication service of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.exceptions.AlInvalidIdTokenException;
import com.telmetia.accesssdk.models.AlAuthenticationResponse;

import io.reactivex.Single;

/** Sign-in service stand-in: accepts a non-blank secret, refuses a blank one. */
public class AlAuthenticationService implements IAlAuthenticationService {
    public AlAuthenticationService() {}

    @Override
    public Single<AlAuthenticationResponse> validateSecret(AlImmutableAuthenticationRequest request) {
        if (request == null || request.secret == null || request.secret.trim().isEmpty()) {
            return Single.error(new AlInvalidIdTokenException("Secret must not be blank"));
        }
        return Single.just(new AlAuthenticationResponse(request.secret));
    }
}
