// Stand-in for the authentication service interface of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.models.AlAuthenticationResponse;

import io.reactivex.Single;

public interface IAlAuthenticationService {
    Single<AlAuthenticationResponse> validateSecret(AlImmutableAuthenticationRequest request);
}
