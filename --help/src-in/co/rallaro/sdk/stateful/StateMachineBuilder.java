package co.rallaro.sdk.stateful;

import android.util.ArrayMap;

import java.util.Map;

/**
 * Nodes are keyed by state, so repeated calls for one state share a node; any state mentioned is
 * created on demand.
 */
public class StateMachineBuilder<S extends Enum<S>, E extends Enum<E>, T> {

    private final Map<S, Node<S, E, T>> nodes;

    private final Node<S, E, T> root;

    public StateMachineBuilder(final S state) {

        this.nodes = new ArrayMap<>();
        this.root = new Node<>(state);
        this.nodes.put(state, root);
    }

    /**
     * The machine starts at the constructor's state; nodes not reachable from it by transitions
     * are never used.
     */
    public StateMachine<S, E, T> build() {

        return new StateMachine<>(root);
    }

    /**
     * Throws IllegalArgumentException if this state already handles the event, as a transition or
     * internally.
     */
    public StateMachineBuilder<S, E, T> internal(final S state, final E event, final StateListener<T> listener) {

        Node<S, E, T> node = nodes.get(state);

        if (node == null) {
            node = new Node<>(state);
            nodes.put(state, node);
        }

        node.addInternal(event, listener);
        return this;
    }

    public StateMachineBuilder<S, E, T> onEnter(final S state, final StateListener<T> listener) {

        Node<S, E, T> node = nodes.get(state);

        if (node == null) {
            node = new Node<>(state);
            nodes.put(state, node);
        }

        node.addOnEnterListener(listener);
        return this;
    }

    public StateMachineBuilder<S, E, T> onExit(final S state, final StateListener<T> listener) {

        Node<S, E, T> node = nodes.get(state);

        if (node == null) {
            node = new Node<>(state);
            nodes.put(state, node);
        }

        node.addOnExitListener(listener);
        return this;
    }

    /**
     * Both ends are created if unseen; a transition from a state to itself is allowed and still
     * runs exit and enter listeners.
     */
    public StateMachineBuilder<S, E, T> transition(final S in, final E event, final S out) {

        Node<S, E, T> inNode = nodes.get(in);

        if (inNode == null) {
            inNode = new Node<>(in);
            nodes.put(in, inNode);
        }

        Node<S, E, T> outNode = nodes.get(out);

        if (outNode == null) {
            outNode = new Node<>(out);
            nodes.put(out, outNode);
        }

        inNode.addNeighbor(event, outNode);
        return this;
    }
}
