package com.brilatix.mobileaccess.modules.dallanex.card.view

import android.os.CountDownTimer

import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter

import java.util.concurrent.TimeUnit

/**
 * Ticks every 1000 ms; when timeInMillis runs out the card for readerId is deleted.
 */
class DallanexCardCountDownTimer(private val fragment: DallanexCardFragment, private val readerId: Int?, timeInMillis: Long):
    CountDownTimer(timeInMillis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val remainingSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
        val seconds = TimeUnit.SECONDS.toSeconds(remainingSeconds)
    }

    override fun onFinish() {
        // The presenter must be a DallanexCardPresenter or this cast throws; the adapter then shows
        // the list returned after deletion.
        fragment.adapter.submitList((fragment.presenter as DallanexCardPresenter).deleteCard(readerId))
    }
}
