package com.evrivo.developmentkit;

/**
 * Returns d - a / b * c. Example: a=6, b=3, c=2, d=10 gives 6.
 */
public final class LinearFormula {
    public static double compute(double a, double b, double c, double d)
    { return d - a / b * c; }
}
