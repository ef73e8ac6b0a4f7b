// Stand-in for sdk.pendo.io.reactive.Observable2 of the in-app guides SDK (not served by any
// registry); the tree only names the type.
package sdk.pendo.io.reactive;

public class Observable2<T> {
}
