package com.evrivo.developmentkit;

/**
 * Returns numerator / base^exponent + x. Example: (3, 2, 1, 0) gives about 0.111.
 */
public final class PowerFormula {
    public static double compute(double base, double exponent, double numerator, double x)
    { return numerator / Math.pow(base, exponent) + x; }
}
