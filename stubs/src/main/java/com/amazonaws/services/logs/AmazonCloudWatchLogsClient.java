// Stand-in for com.amazonaws.services.logs.AmazonCloudWatchLogsClient (aws-android-sdk-logs, not served by the
// registry). The CloudWatch Logs service can't be reached from here, so every upload fails with a client error,
// as an unreachable endpoint would; callers keep their batch and may retry.
package com.amazonaws.services.logs;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.logs.model.PutLogEventsRequest;
import com.amazonaws.services.logs.model.PutLogEventsResult;

public class AmazonCloudWatchLogsClient {
    private final AWSCredentialsProvider credentialsProvider;
    private Region region;

    public AmazonCloudWatchLogsClient(AWSCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public PutLogEventsResult putLogEvents(PutLogEventsRequest request) throws AmazonClientException {
        String where = region == null ? "" : " in " + region.getName();
        throw new AmazonClientException("CloudWatch Logs" + where + " can't be reached: "
                + request.getLogEvents().size() + " events to " + request.getLogGroupName() + " "
                + request.getLogStreamName() + " not sent");
    }
}
