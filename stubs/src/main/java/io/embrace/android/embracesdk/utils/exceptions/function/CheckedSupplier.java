// Stand-in for io.embrace.android.embracesdk.utils.exceptions.function.CheckedSupplier of the
// app-monitoring SDK (no registry serves it): a supplier that may throw.
package io.embrace.android.embracesdk.utils.exceptions.function;

public interface CheckedSupplier<T> {
    T get() throws Exception;
}
