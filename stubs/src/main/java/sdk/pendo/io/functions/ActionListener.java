// Stand-in for sdk.pendo.io.functions.ActionListener of the in-app guides SDK (not served by any
// registry): a predicate over stream items.
package sdk.pendo.io.functions;

public interface ActionListener<T> {
    boolean test(T t) throws Exception;
}
