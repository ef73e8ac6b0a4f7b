package co.rallaro.sdk.api.http;

/**
 * S is the type handed to onSuccess; onFailure receives the error instead.
 */
public interface ApiCallback<S> {

  void onSuccess(S serviceResponse);

  void onFailure(Throwable throwable);
}
