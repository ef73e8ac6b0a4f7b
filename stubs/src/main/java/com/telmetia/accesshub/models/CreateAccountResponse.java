// Stand-in for the access hub CreateAccountResponse model of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesshub.models;

import java.io.Serializable;
import java.util.UUID;

public class CreateAccountResponse implements Serializable {
    private final UUID id;

    public CreateAccountResponse(UUID id) { this.id = id; }

    public UUID getId() { return id; }
}
