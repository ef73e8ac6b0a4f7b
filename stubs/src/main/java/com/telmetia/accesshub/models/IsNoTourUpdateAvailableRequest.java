// Stand-in for the access hub no-tour-update request of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesshub.models;

import java.util.List;

public class IsNoTourUpdateAvailableRequest {
    private final List<String> rightIds;

    public IsNoTourUpdateAvailableRequest(List<String> rightIds) { this.rightIds = rightIds; }

    public List<String> getRightIds() { return rightIds; }
}
