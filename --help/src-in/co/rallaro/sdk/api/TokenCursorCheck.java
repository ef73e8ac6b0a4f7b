package co.rallaro.sdk.api;

/**
 * Pair of cache counts, effective and expected.
 */
public class TokenCursorCheck {
  public int effectiveCache;
  public int expectedCache;
}
