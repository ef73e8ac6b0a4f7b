// Stand-in for sdk.pendo.io.optional.ActivityOptional of the in-app guides SDK (not served by any
// registry): an activity or nothing.
package sdk.pendo.io.optional;

public final class ActivityOptional<T> {

    private final T value;

    public ActivityOptional(T value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public T get() {
        return value;
    }
}
