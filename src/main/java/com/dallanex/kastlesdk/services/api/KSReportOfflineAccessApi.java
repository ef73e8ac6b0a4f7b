/*
 * Reports an offline access record to the server in a POST whose body is the request object
 * supplied by the caller. The constructor builds the network request only when a security token is
 * stored; otherwise it reports error 9003 at once. executeRequest checks the network and sends the
 * request. The outcome arrives in onResponse(Object) or onError, and each is turned into a
 * KSCommonResponse for the caller's callback, carrying the server's data string on success.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSReportOfflineAccessRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

public class KSReportOfflineAccessApi extends KSVolleyBaseNetworkAPI
{

    public KSServiceCallback mCallback;
    public KSGsonRequest<KSCommonNetworkResponse, KSReportOfflineAccessRequest> mGsonRequest;

    /**
     * The caller's request object is used unchanged as the body.
     */
    public KSReportOfflineAccessApi(KSServiceCallback callback, KSReportOfflineAccessRequest request)
    {
        mCallback = callback;

        String token = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSReportOfflineAccessApi.class, KSReportOfflineAccessApi.class.getName(), "Security token available: " + !token.equals(""));

        if (!token.equals(""))
        {
            KSRequestProvider requestProvider = KSRequestProviderFactory.createRequestProvider("https://www.access-portal.example/AccessSdk/api/ReportOfflineAccess");
            requestProvider.setHeaders(getHeaders());
            requestProvider.setBody(request);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);

            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        }
        else
        {
            //send error response
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }

    public void executeRequest()
    {
        // Without network, error 9000 is sent on the caller's thread. A null request means there
        // was no token, so the method returns quietly, since the constructor has already reported
        // 9003.
        if (Utils.isNetworkAvailable())
        {
            if (mGsonRequest == null)
            {
                return;
            }
            mGsonRequest.execute();
        }
        else
        {
            //send network not available error response
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    @Override
    public void onError(KSError error)
    {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response)
    {
        // After the base class handles the response, a success passes its data string to the
        // caller. A failure becomes 9002, with the server message when that message is non-empty.
        super.onResponse(response);

        KSCommonNetworkResponse finalResponse = (KSCommonNetworkResponse) response;
        if (finalResponse.isSuccess())
        {
            prepareAndSendResponse(null, finalResponse.getData());
        }
        else
        {
            if (!TextUtils.isEmpty(finalResponse.getMessage()))
            {
                prepareAndSendResponse(Utils.prepareError(9002, finalResponse.getMessage()), null);
                KSLogger.i(KSReportOfflineAccessApi.class, KSReportOfflineAccessApi.class.getName(), finalResponse.getMessage());
            }
            else
            {
                //send API server error response
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    // if error is not null then data will be null
    public final void prepareAndSendResponse(KSError error, String data)
    {
        // Delivered on the calling thread, with the error and data set exactly as given.
        KSCommonResponse responseData = new KSCommonResponse();
        responseData.setData(data);
        responseData.setError(error);
        mCallback.onResponse(responseData);
    }
}
