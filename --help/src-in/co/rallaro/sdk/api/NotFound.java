package co.rallaro.sdk.api;

/**
 * A Throwable used to signal a missing resource.
 */
public class NotFound extends Throwable {}
