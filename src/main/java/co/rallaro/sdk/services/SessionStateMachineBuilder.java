/*
 * Declares the complete table of session states: the enter and exit listeners that Session
 * supplies for each state, and which event moves each state to which next state. The constructor
 * does all the work through chained calls on this builder. onEnter and onExit bind a Session
 * listener to a state, transition maps a state and event pair to a target state, and internal
 * binds a listener to a state and event pair with no target state. The main path runs CONNECTING,
 * READING_NONCE, REQUESTING and READY, then WRITING and READING_INFO back to READY, and every
 * state configured here other than LOST sends CLOSED to LOST.
 */
package co.rallaro.sdk.services;

import co.rallaro.sdk.stateful.StateListener;
import co.rallaro.sdk.stateful.StateMachineBuilder;

/**
 * State machine transitions for a BLE session with a device.
 */
class SessionStateMachineBuilder extends StateMachineBuilder<Session.State, Session.Event, Session> {
  /**
   * Builds the whole table in one pass, with listeners first, then the transitions, then the LOST
   * entries. Two kinds of repeat appear. RETRY as an internal entry in READING_NONCE, WRITING and
   * READING_INFO names that same state's enter listener, so its enter work runs again without
   * leaving the state. READ_ERROR in READING_NONCE, WRITE_TIMEOUT in WRITING, ADVERTISEMENT in
   * IDLE and DISCONNECTED or ERROR in INIT are instead declared as transitions back to the same
   * state. INIT handles INITIALIZED internally with onEnterIdle, so IDLE's enter listener runs
   * while the state stays INIT. PENDING_NETWORK gets no enter or exit listener, and REQUESTING
   * gets no exit listener.
   */
  public SessionStateMachineBuilder() {
    // INIT is the one state passed to the base builder, and from it only CONNECT leads on to
    // CONNECTING. Failures while connecting (DISCONNECTED, ERROR, TIMEOUT, CANCEL_CONNECT,
    // SIGNAL_WEAK) all park in CONNECTING_WAIT, making CONNECTING the only state whose TIMEOUT
    // does not go to LOST. From CONNECTING_WAIT, RETRY returns to CONNECTING, while RETRY_ERROR,
    // TIMEOUT or CLOSED end in LOST. REQUESTING_WAIT instead retries through READING_NONCE and
    // falls back to INIT on RETRY_ERROR. WRITE_ERROR and WRITE_EXPIRED also return to
    // READING_NONCE, so a nonce is read again before the next REQUESTING or READY.
    super(Session.State.INIT);

    // listeners run when you enter or exit a state
    onEnter(Session.State.INIT, Session.onEnterInit)
        .onEnter(Session.State.CONNECTING, Session.onEnterConnecting)
        .onEnter(Session.State.CONNECTING_WAIT, Session.onEnterConnectingWait)
        .onEnter(Session.State.READING_NONCE, Session.onEnterReadingNonce)
        .onEnter(Session.State.READING_INFO, Session.onEnterReadingInfo)
        .onEnter(Session.State.REQUESTING, Session.onEnterRequesting)
        .onEnter(Session.State.REQUESTING_WAIT, Session.onEnterRequestingWait)
        .onEnter(Session.State.READY, Session.onEnterReady)
        .onEnter(Session.State.WRITING, Session.onEnterWriting)
        .onEnter(Session.State.IDLE, Session.onEnterIdle)
        .onEnter(Session.State.IGNORED, Session.onEnterIgnored)
        .onEnter(Session.State.LOST, Session.onEnterLost)

        .onExit(Session.State.INIT, Session.onExitInit)
        .onExit(Session.State.CONNECTING, Session.onExitConnecting)
        .onExit(Session.State.CONNECTING_WAIT, Session.onExitConnectingWait)
        .onExit(Session.State.READING_NONCE, Session.onExitReading)
        .onExit(Session.State.READING_INFO, Session.onExitReadingInfo)
        .onExit(Session.State.REQUESTING_WAIT, Session.onExitRequestingWait)
        .onExit(Session.State.WRITING, Session.onExitWriting)
        .onExit(Session.State.READY, Session.onExitReady)
        .onExit(Session.State.IDLE, Session.onExitIdle)
        .onExit(Session.State.IGNORED, Session.onExitIgnored);

    // transitions happen when an event occurs
    transition(Session.State.INIT, Session.Event.CONNECT, Session.State.CONNECTING)
        .transition(Session.State.INIT, Session.Event.DISCONNECTED, Session.State.INIT)
        .transition(Session.State.INIT, Session.Event.ERROR, Session.State.INIT)
        .transition(Session.State.INIT, Session.Event.TIMEOUT, Session.State.LOST)
        .transition(Session.State.INIT, Session.Event.CLOSED, Session.State.LOST)
        .internal(Session.State.INIT, Session.Event.INITIALIZED, Session.onEnterIdle)

        .transition(Session.State.CONNECTING, Session.Event.CONNECTED, Session.State.READING_NONCE)
        .transition(Session.State.CONNECTING, Session.Event.CONNECT_OK, Session.State.IDLE)
        .transition(Session.State.CONNECTING, Session.Event.CANCEL_CONNECT,
            Session.State.CONNECTING_WAIT)
        .transition(Session.State.CONNECTING, Session.Event.DISCONNECTED,
            Session.State.CONNECTING_WAIT)
        .transition(Session.State.CONNECTING, Session.Event.ERROR, Session.State.CONNECTING_WAIT)
        .transition(Session.State.CONNECTING, Session.Event.TIMEOUT, Session.State.CONNECTING_WAIT)
        .transition(Session.State.CONNECTING, Session.Event.NETWORK_UNAVAILABLE,
            Session.State.PENDING_NETWORK)
        .transition(Session.State.CONNECTING, Session.Event.BLUETOOTH_UNAVAILABLE,
            Session.State.IDLE)
        // no state change (internal), but fire the listener when the event occurs
        .internal(Session.State.CONNECTING, Session.Event.PENDING_WRITE, StateListener.NOOP)
        // lose signal, pause connecting
        .transition(Session.State.CONNECTING, Session.Event.SIGNAL_WEAK,
            Session.State.CONNECTING_WAIT)
        .transition(Session.State.CONNECTING, Session.Event.CLOSED, Session.State.LOST)

        .transition(Session.State.CONNECTING_WAIT, Session.Event.CONNECTED,
            Session.State.READING_NONCE)
        .transition(Session.State.CONNECTING_WAIT, Session.Event.RETRY, Session.State.CONNECTING)
        .transition(Session.State.CONNECTING_WAIT, Session.Event.RETRY_ERROR, Session.State.LOST)
        .transition(Session.State.CONNECTING_WAIT, Session.Event.TIMEOUT, Session.State.LOST)
        .transition(Session.State.CONNECTING_WAIT, Session.Event.CLOSED, Session.State.LOST)
        .internal(Session.State.CONNECTING_WAIT, Session.Event.DISCONNECTED, StateListener.NOOP)
        .internal(Session.State.CONNECTING_WAIT, Session.Event.ERROR, StateListener.NOOP)
        .internal(Session.State.CONNECTING_WAIT, Session.Event.PENDING_WRITE, StateListener.NOOP)

        .transition(Session.State.READING_NONCE, Session.Event.MISSING_CHARACTERISTIC,
            Session.State.CONNECTING_WAIT)
        .transition(Session.State.READING_NONCE, Session.Event.READ_OK, Session.State.REQUESTING)
        .transition(Session.State.READING_NONCE, Session.Event.NONCE_OK, Session.State.READY)
        .transition(Session.State.READING_NONCE, Session.Event.READ_ERROR,
            Session.State.READING_NONCE)
        .internal(Session.State.READING_NONCE, Session.Event.RETRY,
            Session.onEnterReadingNonce)
        .transition(Session.State.READING_NONCE, Session.Event.DISCONNECTED,
            Session.State.CONNECTING_WAIT)
        .transition(Session.State.READING_NONCE, Session.Event.ERROR,
            Session.State.CONNECTING_WAIT)
        .transition(Session.State.READING_NONCE, Session.Event.CLOSED, Session.State.LOST)
        .transition(Session.State.READING_NONCE, Session.Event.TIMEOUT, Session.State.LOST)

        .transition(Session.State.REQUESTING, Session.Event.REQUEST_OK, Session.State.READY)
        .transition(Session.State.REQUESTING, Session.Event.REQUEST_ERROR,
            Session.State.REQUESTING_WAIT)
        .transition(Session.State.REQUESTING, Session.Event.REQUEST_BAD_ERROR,
            Session.State.IGNORED)
        .transition(Session.State.REQUESTING, Session.Event.REQUEST_NOT_FOUND,
            Session.State.IGNORED)
        .transition(Session.State.REQUESTING, Session.Event.CLOSED, Session.State.LOST)
        .transition(Session.State.REQUESTING, Session.Event.TIMEOUT, Session.State.LOST)
        .internal(Session.State.REQUESTING, Session.Event.DISCONNECTED, StateListener.NOOP)
        .internal(Session.State.REQUESTING, Session.Event.ERROR, StateListener.NOOP)
        .internal(Session.State.REQUESTING, Session.Event.READ_OK, StateListener.NOOP)
        .internal(Session.State.REQUESTING, Session.Event.READ_ERROR, StateListener.NOOP)

        .transition(Session.State.REQUESTING_WAIT, Session.Event.RETRY, Session.State.READING_NONCE)
        .transition(Session.State.REQUESTING_WAIT, Session.Event.RETRY_ERROR, Session.State.INIT)
        .transition(Session.State.REQUESTING_WAIT, Session.Event.CLOSED, Session.State.LOST)
        .transition(Session.State.REQUESTING_WAIT, Session.Event.TIMEOUT, Session.State.LOST)
        .internal(Session.State.REQUESTING_WAIT, Session.Event.DISCONNECTED, StateListener.NOOP)
        .internal(Session.State.REQUESTING_WAIT, Session.Event.ERROR, StateListener.NOOP)
        .internal(Session.State.REQUESTING_WAIT, Session.Event.READ_OK, StateListener.NOOP)
        .internal(Session.State.REQUESTING_WAIT, Session.Event.READ_ERROR, StateListener.NOOP)

        .transition(Session.State.READY, Session.Event.DISCONNECTED, Session.State.IDLE)
        .transition(Session.State.READY, Session.Event.ERROR, Session.State.IDLE)
        .transition(Session.State.READY, Session.Event.PENDING_CONNECT, Session.State.CONNECTING)
        .transition(Session.State.READY, Session.Event.PENDING_WRITE, Session.State.WRITING)
        .transition(Session.State.READY, Session.Event.CLOSED, Session.State.LOST)
        .transition(Session.State.READY, Session.Event.TIMEOUT, Session.State.LOST)
        .transition(Session.State.READY, Session.Event.REQUEST_BAD_ERROR, Session.State.IGNORED)
        .internal(Session.State.READY, Session.Event.WRITE_OK, StateListener.NOOP)

        .transition(Session.State.WRITING, Session.Event.MISSING_CHARACTERISTIC,
            Session.State.CONNECTING_WAIT)
        .transition(Session.State.WRITING, Session.Event.WRITE_OK, Session.State.READING_INFO)
        .transition(Session.State.WRITING, Session.Event.WRITE_ERROR, Session.State.READING_NONCE)
        .transition(Session.State.WRITING, Session.Event.WRITE_EXPIRED,
            Session.State.READING_NONCE)
        .transition(Session.State.WRITING, Session.Event.WRITE_TIMEOUT, Session.State.WRITING)
        .internal(Session.State.WRITING, Session.Event.RETRY, Session.onEnterWriting)
        .transition(Session.State.WRITING, Session.Event.DISCONNECTED,
            Session.State.CONNECTING_WAIT)
        .transition(Session.State.WRITING, Session.Event.ERROR, Session.State.CONNECTING_WAIT)
        .transition(Session.State.WRITING, Session.Event.CLOSED, Session.State.LOST)
        .transition(Session.State.WRITING, Session.Event.PERMISSION_ERROR, Session.State.IGNORED)
        .transition(Session.State.WRITING, Session.Event.TIMEOUT, Session.State.LOST)
        .internal(Session.State.WRITING, Session.Event.PENDING_WRITE, StateListener.NOOP)

        // Read Info Char
        .transition(Session.State.READING_INFO, Session.Event.READ_INFO_OK, Session.State.READY)
        .transition(Session.State.READING_INFO, Session.Event.READ_INFO_ERROR,
            Session.State.READY)
        .internal(Session.State.READING_INFO, Session.Event.RETRY,
            Session.onEnterReadingInfo)
        .transition(Session.State.READING_INFO, Session.Event.DISCONNECTED, Session.State.IDLE)
        .transition(Session.State.READING_INFO, Session.Event.ERROR, Session.State.IDLE)
        .transition(Session.State.READING_INFO, Session.Event.CLOSED, Session.State.LOST)
        .transition(Session.State.READING_INFO, Session.Event.TIMEOUT, Session.State.LOST)
        .internal(Session.State.READING_INFO, Session.Event.PENDING_WRITE, StateListener.NOOP)

        .transition(Session.State.IDLE, Session.Event.ADVERTISEMENT, Session.State.IDLE)
        .transition(Session.State.IDLE, Session.Event.PENDING_CONNECT, Session.State.CONNECTING)
        .transition(Session.State.IDLE, Session.Event.PENDING_WRITE, Session.State.CONNECTING)
        .transition(Session.State.IDLE, Session.Event.TIMEOUT, Session.State.LOST)
        .transition(Session.State.IDLE, Session.Event.CLOSED, Session.State.LOST)
        .internal(Session.State.IDLE, Session.Event.DISCONNECTED, StateListener.NOOP)
        .internal(Session.State.IDLE, Session.Event.ERROR, StateListener.NOOP)

        .transition(Session.State.PENDING_NETWORK, Session.Event.CONNECT, Session.State.CONNECTING)
        .transition(Session.State.PENDING_NETWORK, Session.Event.CLOSED, Session.State.LOST)
        .transition(Session.State.PENDING_NETWORK, Session.Event.TIMEOUT, Session.State.LOST)
        .transition(Session.State.PENDING_NETWORK, Session.Event.NETWORK_AVAILABLE,
            Session.State.IDLE)
        .internal(Session.State.PENDING_NETWORK, Session.Event.DISCONNECTED, StateListener.NOOP)

        .transition(Session.State.IGNORED, Session.Event.TIMEOUT, Session.State.LOST)
        .transition(Session.State.IGNORED, Session.Event.CLOSED, Session.State.LOST)
        .internal(Session.State.IGNORED, Session.Event.DISCONNECTED, StateListener.NOOP)
        .internal(Session.State.IGNORED, Session.Event.ERROR, StateListener.NOOP);

    // LOST absorbs every event without a state change
    for (Session.Event event : Session.Event.values()) {
      // Runs after the chained table and gives LOST an entry for each constant returned by
      // Session.Event.values(), so no event has to be listed by hand. No transition above starts
      // from LOST, so a session never leaves it through this table. IGNORED is the other near-dead
      // end: it is entered on REQUEST_BAD_ERROR, REQUEST_NOT_FOUND or PERMISSION_ERROR, and it
      // leaves only to LOST on TIMEOUT or CLOSED.
      internal(Session.State.LOST, event, StateListener.NOOP);
    }
  }
}
