// Stand-in for sdk.pendo.io.functions.Function5 of the in-app guides SDK (not served by any
// registry): a function from one stream item to another.
package sdk.pendo.io.functions;

public interface Function5<T, R> {
    R apply(T t);
}
