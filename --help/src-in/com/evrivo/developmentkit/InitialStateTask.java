package com.evrivo.developmentkit;

/** Starts an exchange by sending its first message. */
public class InitialStateTask implements Runnable {

    public final CardExchangeSession session;

    public InitialStateTask(CardExchangeSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        // Sets busy before sending; state becomes 1 only after the send, so a response that
        // arrives sooner finds state 0 and is ignored.
        CardExchangeSession.busy = true;
        session.sendReply(1, 0, false);
        session.state = 1;
    }
}
