package app.ble

import android.os.AsyncTask

class BackgroundTask(val action: () -> Unit): AsyncTask<Void, Void, Void>() {

    override fun doInBackground(vararg params: Void?): Void? {
        action()
        return null
    }
}
