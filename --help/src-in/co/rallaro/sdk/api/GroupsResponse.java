package co.rallaro.sdk.api;

import java.util.List;

/**
 * Response wrapper whose items field holds a list of groups.
 */
public class GroupsResponse {
    public List<Group> items;
}
