// Stand-in for the access hub rights API of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesshub.services;

import com.telmetia.accesshub.models.IsNoTourUpdateAvailableRequest;

import io.reactivex.Single;

public interface RightsService {
    Single<Object> deleteIsNoTourUpdateAvailableAttribute(IsNoTourUpdateAvailableRequest request);
}
