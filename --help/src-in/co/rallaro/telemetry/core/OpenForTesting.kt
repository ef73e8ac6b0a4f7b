package co.rallaro.telemetry.core

/**
 * Marks members that tests may replace; it has no effect on the build.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS)
annotation class OpenForTesting
