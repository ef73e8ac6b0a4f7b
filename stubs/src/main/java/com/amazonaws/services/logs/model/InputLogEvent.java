// Stand-in for com.amazonaws.services.logs.model.InputLogEvent (aws-android-sdk-logs, not served by the
// registry): one log line and its time in milliseconds.
package com.amazonaws.services.logs.model;

public class InputLogEvent {
    private String message;
    private Long timestamp;

    public InputLogEvent withMessage(String message) {
        this.message = message;
        return this;
    }

    public InputLogEvent withTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }
}
