package com.brilatix.mobileaccess.modules.dallanex.card.view

class SetListAdapterCallback(private val fragment: DallanexCardFragment) : (String,String) -> Unit {

    /**
     * Starts the unlock, then after 1000 ms runs the scheduled unlock step for this id; cardNumber
     * is not used here.
     */
    override fun invoke(id: String, cardNumber: String) {
        fragment.presenter.unlockDoor()
        fragment.scheduleInUiThreadWithDelay(ScheduledUnlockRunnable(
            fragment,
            DallanexLoadingState.UNLOCK,
            id), 1000)
    }
}
