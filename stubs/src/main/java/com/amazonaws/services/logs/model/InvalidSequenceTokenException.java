// Stand-in for com.amazonaws.services.logs.model.InvalidSequenceTokenException (aws-android-sdk-logs, not served
// by the registry): the service refused a batch sent with a stale token and names the one it expects.
package com.amazonaws.services.logs.model;

import com.amazonaws.AmazonServiceException;

public class InvalidSequenceTokenException extends AmazonServiceException {
    private String expectedSequenceToken;

    public InvalidSequenceTokenException(String message) {
        super(message);
    }

    public String getExpectedSequenceToken() {
        return expectedSequenceToken;
    }
}
