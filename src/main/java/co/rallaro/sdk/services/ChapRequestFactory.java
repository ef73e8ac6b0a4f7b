package co.rallaro.sdk.services;

/**
 * Builds the CHAP message class that matches the type read from a reader's write.
 */
public final class ChapRequestFactory {

    private ChapRequestFactory() {
    }

    /**
     * Null for an unknown or missing type.
     */
    public static BaseChapMessage getChapRequest(BaseChapMessage.ChapMessageType type, byte[] value) {
        if (type == null || value == null) {
            return null;
        }
        switch (type) {
            case V1_REQUEST:
            case V2_REQUEST:
                return new ChapRequest(value);
            case V2_RESPONSE_FEEDBACK:
                return new ChapResponseFeedback(value);
            case V2_INTENT_FEEDBACK:
                return new ChapIntentFeedback(value);
            default:
                return null;
        }
    }
}
