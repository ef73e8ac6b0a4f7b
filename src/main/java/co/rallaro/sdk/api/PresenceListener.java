package co.rallaro.sdk.api;

import co.rallaro.sdk.services.ProxyOperation;

/**
 * Told by PresenceManager of presences coming, going and changing, and of the results of the
 * commands and fixture operations it runs.
 */
public interface PresenceListener {

    void onEntered(Presence presence);

    void onExited(Presence presence);

    void onChanged(Presence presence);

    void onProxyEvent(Presence presence, ProxyOperation.OperationEvent operationEvent, String message);

    void onOperationError(String presenceId, String operationIdentifier, ProxyOperation.OperationErrorType errorType,
                          ProxyOperation.OperationErrorCode codeType, int errorCode);

    void onCommandUpdate(String id, String command, int status, int errCode);

    void onConfigureNetworkStatus(String fixtureId, int status, int errCode, String message);

    void onConfigureStatus(int status, int errCode, String message);

    void onFixtureClearCacheStatus(String fixtureId, int status, int errorCode);

    void onFixtureDeleteStatus(String fixtureId, int status, int errorCode);

    void onPresenceSoftwareUpdate(int status, int errCode, String message);

    void onHealthRead(String fixtureId, HealthStatus status);

    void onNameUpdateStatus(String fixtureId, int status, int errorCode);
}
