package co.rallaro.sdk.stateful;

/**
 * Holds the current node; transitions replace it, internal events leave it in place.
 */
public final class StateMachine<S extends Enum<S>, E extends Enum<E>, T> {

    private Node<S, E, T> root;

    public StateMachine(final Node<S, E, T> root) {

        this.root = root;
    }

    /**
     * Not synchronized, so the answer can be stale by the time apply runs on another thread.
     */
    public boolean accepts(final E event) {

        return root.getNeighbor(event) != null || root.getInternal(event) != null;
    }

    public synchronized void apply(final E event) {

        apply(event, null);
    }

    /**
     * Transitions win over internal handlers; an event with neither throws
     * UnexpectedEventException without changing state.
     */
    public synchronized void apply(final E event, final T t) {

        final Node<S, E, T> neighbor = root.getNeighbor(event);

        if (neighbor == null) {
            final StateListener<T> internal = root.getInternal(event);

            if (internal == null) {
                throw new UnexpectedEventException(root.getState(), event);
            } else {

                if (internal == StateListener.NOOP) {
                    internal.accept(null);
                } else {
                    internal.accept(t);
                }
            }
        } else {
            // Exit listeners run while the old state is still current, enter listeners after the
            // switch, both with the same payload.
            root.onExit(t);
            root = neighbor;
            neighbor.onEnter(t);
        }
    }

    public S getState() {

        return root.getState();
    }
}
