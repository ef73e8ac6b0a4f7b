package app.ble

object ThrowableHandler : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        FailureHandler.handleFailure()
    }
}
