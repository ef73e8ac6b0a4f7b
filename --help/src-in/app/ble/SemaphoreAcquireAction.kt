package app.ble

import java.util.concurrent.Semaphore

class SemaphoreAcquireAction(val target: ReaderModeController, val semaphore: Semaphore, val i: Int, val action: () -> Unit):() -> Unit {
    override operator fun invoke() {
        this.semaphore.acquire(this.i)
        this.target.dispatcher.post(AcquireCallback(this))
    }

}
