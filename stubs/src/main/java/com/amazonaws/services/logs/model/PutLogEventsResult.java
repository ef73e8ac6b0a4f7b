// Stand-in for com.amazonaws.services.logs.model.PutLogEventsResult (aws-android-sdk-logs, not served by the
// registry): the sequence token to send with the next batch.
package com.amazonaws.services.logs.model;

public class PutLogEventsResult {
    private String nextSequenceToken;

    public String getNextSequenceToken() {
        return nextSequenceToken;
    }
}
