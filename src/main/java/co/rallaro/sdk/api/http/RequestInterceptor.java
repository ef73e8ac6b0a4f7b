package co.rallaro.sdk.api.http;

import android.content.Context;

import co.rallaro.sdk.util.AnalyticsUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Times each call and reports it to analytics; at Level.Network it sees the calls as sent.
 */
public class RequestInterceptor implements Interceptor {

    public enum Level {
        Application,
        Network
    }

    private final Level level;
    private final Context context;
    private final AnalyticsUtil analyticsUtil;

    public RequestInterceptor(Level level, Context context, AnalyticsUtil analyticsUtil) {
        this.level = level;
        this.context = context;
        this.analyticsUtil = analyticsUtil;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        long millis = System.currentTimeMillis() - start;
        Timber.d("[%s] %s %s -> %d (%d ms)", level, request.method(), request.url().encodedPath(), response.code(), millis);
        if (analyticsUtil != null) {
            analyticsUtil.logNetRequest(millis);
        }
        return response;
    }
}
