package app.ble

import java.io.Closeable

class CloseableScope : Closeable {

    private val closeables = mutableListOf<Closeable>()

    fun <T : Closeable> register(closeable: T): T {
        closeables += closeable
        return closeable
    }

    // Closes in reverse registration order and rethrows the first failure.
    override fun close() {
        var exception: Throwable? = null

        for (closeable in closeables.asReversed()) {
            try {
                closeable.close()
            } catch (e: Throwable) {
                exception = exception ?: e
            }
        }
        exception?.let { throw it }
    }
}
