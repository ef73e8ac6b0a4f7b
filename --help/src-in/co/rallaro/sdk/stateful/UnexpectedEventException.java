package co.rallaro.sdk.stateful;

/**
 * Carries the rejected event and the state it arrived in, for callers that want to recover.
 */
public final class UnexpectedEventException extends RuntimeException {

    private final Enum<?> event;

    private final Enum<?> state;

    public UnexpectedEventException(final Enum<?> state, final Enum<?> event) {

        this.state = state;
        this.event = event;
    }

    public Enum<?> getEvent() {

        return event;
    }

    /**
     * Built on demand from the enum names, e.g. "Unexpected event X in state Y"; throws if either
     * was null.
     */
    @Override
    public String getMessage() {

        return new StringBuilder("Unexpected event ").append(event.name()).append(" in state ")
                .append(state.name()).toString();
    }

    public Enum<?> getState() {

        return state;
    }
}
