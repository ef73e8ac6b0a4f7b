package co.rallaro.sdk.api;

import java.util.List;

/**
 * Response wrapper whose items field holds the members of a group.
 */
public class GroupMembersResponse {
    public List<User> items;
}
