// Stand-in for com.instabug.library.okhttplogger.InstabugOkhttpInterceptor, the bug-report SDK's
// network logger (not served by any registry). It records nothing and passes each call on unchanged.
package com.instabug.library.okhttplogger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class InstabugOkhttpInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
