package app.ble

internal class ConnectAction(val outer: BleScanSession) : () -> Unit {
    fun connect() {
        val exec = outer.executor ?: return
        val cont = ConnectionListener(exec)
        exec.execute(cont)
    }

    override fun invoke() {
        connect()
    }
}
