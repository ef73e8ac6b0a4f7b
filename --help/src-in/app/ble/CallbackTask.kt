package app.ble

import android.os.AsyncTask

class CallbackTask<T : Any>(
    private val block: () -> T,
    private val onSuccess: (T) -> Unit,
    private val onError: (Throwable) -> Unit,
) : AsyncTask<Void, Void, T?>() {

    private lateinit var error: Throwable

    override fun doInBackground(vararg params: Void?): T? {
        return try {
            block()
        } catch (e: Throwable) {
            error = e
            null
        }
    }

    override fun onPostExecute(result: T?) {
        if (result != null) {
            onSuccess(result)
        } else {
            onError(error)
        }
    }
}
