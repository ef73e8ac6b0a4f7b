package co.rallaro.sdk.util;

/**
 * Failure-mode counters of the SDK; the component keeps one instance.
 */
public class Fmea {
}
