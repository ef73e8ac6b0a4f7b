package co.rallaro.sdk.api;

import java.util.List;

/**
 * Response wrapper holding the returned command tokens.
 */
public class TokensResponse {
  public List<CommandToken> items;
}
