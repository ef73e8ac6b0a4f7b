/*
 * Makes the three enrollment calls against the remote access hub API. Each method reads the
 * current SDK configuration, builds an EnrollmentService for its environment and sends the
 * request. It then turns API and TLS failures into SDK exceptions, maps the body into the response
 * model and logs any error that remains. Device registration first exports the device's ECC public
 * key, and a key failure ends the call before any request is sent.
 */
package com.telmetia.accesssdk.actions;

import co.rallaro.sdk.services.DiagnosticClientFunction;
import co.rallaro.sdk.services.L2CapBleOtaUpdaterFunction;

import com.telmetia.accesshub.api.AlMAHApiService;
import com.telmetia.accesshub.exceptions.AlMAHException;
import com.telmetia.accesshub.models.ConnectedAccountRequest;
import com.telmetia.accesshub.models.ConnectedAccountResponse;
import com.telmetia.accesshub.models.CreateAccountResponse;
import com.telmetia.accesshub.models.RegisterDeviceRequest;
import com.telmetia.accesshub.models.RegisterDeviceResponse;
import com.telmetia.accesshub.services.EnrollmentService;
import com.telmetia.accesssdk.exceptions.AlDeviceEncryptionKeyException;
import com.telmetia.accesssdk.exceptions.AlDeviceRegistrationException;
import com.telmetia.accesssdk.exceptions.AlInvalidResponseException;
import com.telmetia.accesssdk.exceptions.AlServerException;
import com.telmetia.alsecurity.exceptions.AlSecurityException;
import com.brilatix.mobileaccess.utils.RegisterDeviceErrorMapper;
import com.brilatix.modules.home.presenter.HomePresenterErrorLogger;
import com.brilatix.modules.home.presenter.HomePresenterErrorTracker;
import com.brilatix.modules.home.presenter.HomePresenterResponseMapper;
import com.brilatix.modules.main.presenter.MainPresenterErrorLogger;

import io.reactivex.Single;

import java.util.UUID;

import javax.inject.Inject;
import javax.net.ssl.SSLPeerUnverifiedException;

import org.bouncycastle.util.encoders.Hex;

public class AlEnrollmentService implements IAlEnrollmentService {

  @Inject
  public AlEnrollmentService() {
  }

  @Override
  public Single<ConnectedAccountResponse> connectedAccount(UUID subscriptionKey, AlImmutableEnrollmentRequest request) {
    IAlSdkConfiguration config = AlSdkConfiguration.getConfig();
    // The configuration must be an AlImmutableSdkConfiguration; any other implementation makes
    // this cast throw before a Single is returned.
    EnrollmentService service = AlMAHApiService.getServiceInstance(((AlImmutableSdkConfiguration) config).environment, EnrollmentService.class, config);
    // Error mapping comes before map and cast, so only request failures are translated; a failure
    // in the mapper or cast reaches doOnError untranslated.
    return service.connectedAccount(subscriptionKey, request.integrationId, new ConnectedAccountRequest(request.idToken)).onErrorResumeNext(this::mapEnrollmentError).map(L2CapBleOtaUpdaterFunction.accountResponse).cast(ConnectedAccountResponse.class).doOnError(HomePresenterErrorLogger.ALENROLLMENT_SERVICE_LOGGER);
  }

  @Override
  public Single<CreateAccountResponse> createAccount(AlImmutableEnrollmentCreateAccountRequest request) {
    IAlSdkConfiguration config = AlSdkConfiguration.getConfig();
    EnrollmentService service = AlMAHApiService.getServiceInstance(((AlImmutableSdkConfiguration) config).environment, EnrollmentService.class, config);
    // Same pipeline as connectedAccount: mapEnrollmentError translates errors before the body is
    // mapped to CreateAccountResponse.
    return service.createAccount().onErrorResumeNext(this::mapEnrollmentError).map(DiagnosticClientFunction.CREATE_ACCOUNT_RESPONSE).cast(CreateAccountResponse.class).doOnError(MainPresenterErrorLogger.TELMETIA_LOGGER);
  }

  @Override
  public Single<RegisterDeviceResponse> registerDevice(AlImmutableEnrollmentRegisterDeviceRequest request) {
    IAlSdkConfiguration config = AlSdkConfiguration.getConfig();
    EnrollmentService service = AlMAHApiService.getServiceInstance(((AlImmutableSdkConfiguration) config).environment, EnrollmentService.class, config);
    String deviceKey;
    try {
      AlImmutableSdkConfiguration alImmutableSdkConfiguration = (AlImmutableSdkConfiguration) config;
      // Each key byte becomes two lowercase hex characters, so an n-byte key is sent as a
      // 2n-character string.
      deviceKey = Hex.toHexString(alImmutableSdkConfiguration.exportEccDevicePublicKeyUncompressed());
    } catch (AlSecurityException e) {
      // Returning an error Single rather than throwing keeps the failure in the reactive stream,
      // and no registration request is made.
      return Single.error(new AlDeviceEncryptionKeyException(e));
    }

    return service.registerDevice(new RegisterDeviceRequest(deviceKey)).onErrorResumeNext(new RegisterDeviceErrorMapper(this)).map(HomePresenterResponseMapper.REGISTER_DEVICE_RESPONSE_MAPPER).cast(RegisterDeviceResponse.class).doOnError(HomePresenterErrorTracker.ALENROLLMENT_SERVICE_LOGGER);
  }

  /**
   * AlMAHException from the API layer becomes AlInvalidResponseException, an unverified TLS peer
   * becomes AlServerException, and anything else is wrapped in AlDeviceRegistrationException.
   */
  public Single<? extends RegisterDeviceResponse> mapEnrollmentError(Throwable e) {
    if (e instanceof AlMAHException) {
      return Single.error(new AlInvalidResponseException());
    }
    // SSLPeerUnverifiedException means the server's identity could not be verified during the TLS
    // handshake.
    if (e instanceof SSLPeerUnverifiedException) {
      return Single.error(new AlServerException());
    }
    return Single.error(new AlDeviceRegistrationException(e));
  }
}
