package com.instabug.library.session;

import com.instabug.library.model.session.SessionState;

import io.reactivex.functions.Consumer;

/**
 * Forwards only START and FINISH states to the handler; any other state is ignored.
 */
public class SessionStateConsumer implements Consumer {
    public final SessionStateHandler handler;

    public SessionStateConsumer(SessionStateHandler handler){
        this.handler = handler;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Throws ClassCastException if anything other than a SessionState is emitted.
        SessionState state = (SessionState)o;

        if (state == SessionState.START){
            this.handler.onSessionStarted();
        }else if (state == SessionState.FINISH){
            this.handler.onSessionFinished();
        }
    }
}
