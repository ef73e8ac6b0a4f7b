package co.rallaro.sdk.api.http;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class RetryInterceptor implements Interceptor {

  /**
   * Up to four retries after the first try, five calls in all; waits grow 1s, 2s, 3s, 4s.
   */
  private static final int MAX_RETRY_TIME = 4;

  private Response proceedWithRetry(@NotNull Chain chain, int tryCount) throws IOException {
    try {
      return chain.proceed(chain.request());
    } catch (IOException e) {
      // Only timeouts and DNS failures are retried; other IO errors are thrown right away.
      if (e instanceof SocketTimeoutException
          || e instanceof UnknownHostException) {
        if (tryCount < MAX_RETRY_TIME) {
          int intervalTime = 1000 * (tryCount + 1);
          Timber.e(e, "http request timeout, retrying...");

          try {
            Thread.sleep(intervalTime);
          } catch (InterruptedException e1) {
            Timber.e(e1, "Error while delaying api retry interval");
            // Restores the interrupt flag; the retry still happens, only without the full wait.
            Thread.currentThread().interrupt();
          }

          // Recursion depth is bounded by MAX_RETRY_TIME.
          return proceedWithRetry(chain, tryCount + 1);
        }
      }
      Timber.e(e, "http error");
      throw e;
    }
  }

  @NotNull
  @Override
  public Response intercept(@NotNull Chain chain) throws IOException {
    return proceedWithRetry(chain, 0);
  }
}
