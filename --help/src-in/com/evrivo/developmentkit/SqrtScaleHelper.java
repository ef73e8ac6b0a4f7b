package com.evrivo.developmentkit;

public final class SqrtScaleHelper {
    /**
     * This returns sqrt(base) * multiplier + adder. With base 37, a random multiplier and adder
     * sqrt(3), the result is about 1.73 to 7.81.
     */
    public static double sqrtScaleAdd(double base, double multiplier, double adder) {
        final double root = Math.sqrt(base);

        return ( (root * multiplier) + adder );
    }
}
