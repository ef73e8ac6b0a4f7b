// Stand-in for the rights manager of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.enums.AlPayloadType;
import com.telmetia.accesssdk.exceptions.AlDeviceNotRegisteredException;
import com.telmetia.accesssdk.exceptions.AlException;
import com.telmetia.accesssdk.exceptions.AlInvalidAccessRightException;
import com.telmetia.accesssdk.exceptions.AlInvalidHeadersException;
import com.telmetia.accesssdk.listeners.IAlListener;
import com.telmetia.accesssdk.models.AlPayload;
import com.telmetia.accesssdk.models.AlPayloadsRequest;
import com.telmetia.accesssdk.models.AlPullPayloadsRequest;
import com.telmetia.accesssdk.models.AlPullPayloadsResponse;
import com.telmetia.accesssdk.models.AlPullRightsRequest;
import com.telmetia.accesssdk.models.AlPullRightsResponse;
import com.telmetia.accesssdk.models.AlRight;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Pulls the enrolled device's access rights and their payloads. With no access hub, rights live in
 * memory: none until {@link #grantRight} hands one in.
 */
public class AlRightsManager {
    private static final Map<UUID, AlRight> RIGHTS = new LinkedHashMap<>();
    private static final Map<UUID, List<AlPayload>> PAYLOADS = new LinkedHashMap<>();

    private IAlListener pullAccessRightsListener;
    private IAlListener pullAccessPayloadsListener;

    public AlRightsManager() {}

    public static synchronized void grantRight(AlRight right, AlPayload... payloads) {
        RIGHTS.put(right.getId(), right);
        List<AlPayload> list = new ArrayList<>();
        for (AlPayload payload : payloads) {
            list.add(payload);
        }
        PAYLOADS.put(right.getId(), list);
    }

    public static synchronized void revokeAll() {
        RIGHTS.clear();
        PAYLOADS.clear();
    }

    public void setPullAccessRightsListener(IAlListener listener) {
        this.pullAccessRightsListener = listener;
    }

    public void setPullAccessPayloadsListener(IAlListener listener) {
        this.pullAccessPayloadsListener = listener;
    }

    public void pullAccessRights(AlPullRightsRequest request) {
        IAlListener listener = pullAccessRightsListener;
        try {
            requireEnrolled();
            AlRight[] rights;
            synchronized (AlRightsManager.class) {
                rights = RIGHTS.values().toArray(new AlRight[0]);
            }
            deliver(listener, new AlPullRightsResponse(rights));
        } catch (AlException e) {
            fail(listener, e);
        }
    }

    public void pullAccessPayloads(AlPullPayloadsRequest request) {
        IAlListener listener = pullAccessPayloadsListener;
        try {
            requireEnrolled();
            if (request.getAccessToken() == null || request.getAccessToken().trim().isEmpty()) {
                throw new AlInvalidHeadersException("Access token must not be blank");
            }
            List<AlPayload> stored;
            synchronized (AlRightsManager.class) {
                stored = PAYLOADS.get(request.getRightId());
                stored = stored == null ? null : new ArrayList<>(stored);
            }
            if (stored == null) {
                throw new AlInvalidAccessRightException("Unknown access right " + request.getRightId());
            }
            List<AlPayloadType> wanted = new ArrayList<>();
            for (AlPayloadsRequest payloadRequest : request.getPayloadRequests()) {
                wanted.add(payloadRequest.getPayloadType());
            }
            List<AlPayload> result = new ArrayList<>();
            for (AlPayload payload : stored) {
                if (wanted.isEmpty() || wanted.contains(payload.getType())) {
                    result.add(payload);
                }
            }
            deliver(listener, new AlPullPayloadsResponse(result.toArray(new AlPayload[0])));
        } catch (AlException e) {
            fail(listener, e);
        }
    }

    private static void requireEnrolled() {
        AlImmutableSdkConfiguration config = AlSdkConfiguration.getConfig();
        if (config == null || config.deviceId == null) {
            throw new AlDeviceNotRegisteredException("Device is not enrolled");
        }
    }

    private static void deliver(IAlListener listener, Object response) {
        if (listener != null) {
            listener.onSuccess(response);
        }
    }

    private static void fail(IAlListener listener, Throwable error) {
        if (listener != null) {
            listener.onError(error);
        }
    }
}
