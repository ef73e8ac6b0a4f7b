// Stand-in for the pull-rights response of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.models;

import java.io.Serializable;
import java.util.Arrays;

public class AlPullRightsResponse implements Serializable {
    private final AlRight[] rights;

    public AlPullRightsResponse(AlRight[] rights) { this.rights = rights; }

    public AlRight[] getRights() { return rights; }

    @Override
    public String toString() { return "AlPullRightsResponse{rights=" + Arrays.toString(rights) + "}"; }
}
