package com.evrivo.developmentkit;

/**
 * The product can overflow int before the %, and a negative product gives a negative result.
 * Example: (2, 3, 4, 5) gives 4.
 */
public final class ModularProduct {
    public static int compute(int a, int b, int c, int m)
    { return a * b * c % m; }
}
