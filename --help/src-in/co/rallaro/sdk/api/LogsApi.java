package co.rallaro.sdk.api;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LogsApi {

    /**
     * The caller must supply a body that is already gzip-compressed, because this header only
     * declares that encoding.
     */
    @Headers({ "Content-Encoding: gzip" })
    @POST("utils/logs")
    Call<Void> sendLogs(@Body RequestBody logs);

}
