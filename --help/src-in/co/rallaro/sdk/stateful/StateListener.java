package co.rallaro.sdk.stateful;

public interface StateListener<T> {

    /**
     * Shared do-nothing handler; the machine passes it null instead of the payload, since its type
     * argument is Void.
     */
    StateListener NOOP = (StateListener<Void>) v -> {
    };

    void accept(T t);
}
