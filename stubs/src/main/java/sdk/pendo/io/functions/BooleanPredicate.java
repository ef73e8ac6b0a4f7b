// Stand-in for sdk.pendo.io.functions.BooleanPredicate of the in-app guides SDK (not served by any
// registry): a two-argument function over stream items.
package sdk.pendo.io.functions;

public interface BooleanPredicate<T1, T2, R> {
    R apply(T1 t1, T2 t2) throws Exception;
}
