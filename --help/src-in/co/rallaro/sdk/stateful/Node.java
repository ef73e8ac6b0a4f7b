package co.rallaro.sdk.stateful;

import android.util.ArrayMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * One state of a state machine with its outgoing transitions, in-place event handlers and
 * enter/exit listeners; listeners run in the order they were added.
 */
final class Node<S extends Enum<S>, E extends Enum<E>, T> {

    private final Map<E, StateListener<T>> internals;

    private final Map<E, Node<S, E, T>> neighbors;

    private final S state;

    private final List<StateListener<T>> onEnterListeners;

    private final List<StateListener<T>> onExitListeners;

    public Node(final S state) {

        this.state = state;
        this.internals = new ArrayMap<>();
        this.neighbors = new ArrayMap<>();
        this.onEnterListeners = new LinkedList<>();
        this.onExitListeners = new LinkedList<>();
    }

    /**
     * An event may map to either a transition or an internal handler, never both, so lookup order
     * in the machine cannot change behavior.
     */
    private void checkForDuplicates(final E event) {

        if (internals.containsKey(event) || neighbors.containsKey(event)) {
            throw new IllegalArgumentException(String.format("Duplicate transition for %s", event.toString()));
        }
    }

    /**
     * Throws IllegalArgumentException if the event is already registered on this node as either
     * kind.
     */
    public void addInternal(final E event, final StateListener<T> listener) {

        checkForDuplicates(event);
        internals.put(event, listener);
    }

    public void addNeighbor(final E event, final Node<S, E, T> neighbor) {

        checkForDuplicates(event);
        neighbors.put(event, neighbor);
    }

    public void addOnEnterListener(final StateListener<T> listener) {

        onEnterListeners.add(listener);
    }

    public void addOnExitListener(final StateListener<T> listener) {

        onExitListeners.add(listener);
    }

    /**
     * Returns null when the event has no internal handler here.
     */
    public StateListener<T> getInternal(final E event) {

        return internals.get(event);
    }

    /**
     * Returns null when the event leads nowhere from this state.
     */
    public Node<S, E, T> getNeighbor(final E event) {

        return neighbors.get(event);
    }

    public S getState() {

        return state;
    }

    public void onEnter(final T t) {

        for (final StateListener<T> listener : onEnterListeners) {
            listener.accept(t);
        }
    }

    public void onExit(final T t) {

        for (final StateListener<T> listener : onExitListeners) {
            listener.accept(t);
        }
    }
}
