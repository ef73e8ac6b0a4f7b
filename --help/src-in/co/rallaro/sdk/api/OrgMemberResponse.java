package co.rallaro.sdk.api;

import java.util.List;

/**
 * A response wrapper holding the list of members in items.
 */
public class OrgMemberResponse {
   public List<OrgMember> items;

   public OrgMemberResponse() {}
}
