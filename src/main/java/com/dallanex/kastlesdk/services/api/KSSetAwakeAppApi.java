/*
 * Tells the server the app is awake by POSTing cardholder details (name, building number,
 * institution id) together with card details (card id, virtual card, external number). All of
 * these values are read from preferences when the object is built. A missing security token makes
 * the constructor report error 9003 instead of building the request. executeRequest checks the
 * network and sends the request, and onResponse(Object) or onError turns the result into a
 * KSSetAwakeAppResponse for the caller's callback.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSSetAwakeAppRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSSetAwakeAppNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSCardDetails;
import com.dallanex.kastlesdk.services.api.model.request.KSCardholderDetails;
import com.dallanex.kastlesdk.services.api.model.response.KSSetAwakeAppResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSSetAwakeAppApi extends KSVolleyBaseNetworkAPI
{

    public KSServiceCallback mCallback;
    public KSGsonRequest<KSSetAwakeAppNetworkResponse, KSSetAwakeAppRequest> mGsonRequest;

    /**
     * Preference values are read once here, so changes made after construction are not sent.
     */
    public KSSetAwakeAppApi(KSServiceCallback callback)
    {
        mCallback = callback;

        String token = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSSetAwakeAppApi.class, KSSetAwakeAppApi.class.getName(), "Security token available: " + !token.equals(""));

        if (!token.equals(""))
        {
            KSRequestProvider requestProvider = KSRequestProviderFactory.createRequestProvider("https://www.access-portal.example/AccessSdk/api/AppAwake");
            requestProvider.setHeaders(getHeaders());
            // The body nests two objects, cardholder details and card details, each filled
            // separately below.
            KSSetAwakeAppRequest awakeAppRequest = new KSSetAwakeAppRequest();
            KSCardholderDetails details = new KSCardholderDetails();
            KSCardDetails cardDetails = new KSCardDetails();

            details.setFirstName(KSAppPreference.getFirstName());
            details.setLastName(KSAppPreference.getLastName());
            details.setBuildingNumber(KSAppPreference.getBuildingNumber());
            details.setCardholderInstId(KSAppPreference.getInstId());

            cardDetails.setCardID(KSAppPreference.getCardId());
            cardDetails.setVirtualCard(KSAppPreference.getVirtualCard());
            cardDetails.setExternalNumber(KSAppPreference.getExternalNumber());

            awakeAppRequest.setCardholderDetails(details);
            awakeAppRequest.setCardDetails(cardDetails);

            requestProvider.setBody(awakeAppRequest);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSSetAwakeAppNetworkResponse.class);

            // This instance is passed as both handlers, so results return through
            // onResponse(Object) and onError.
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
        // Without network, error 9000 goes to the callback on the caller's thread. Without a built
        // request the method simply returns, because the constructor has already reported 9003.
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
        // Success carries no error. A failure becomes 9002, with the server's message when that
        // message is non-empty, and the message is logged after the response is sent.
        super.onResponse(response);

        KSSetAwakeAppNetworkResponse finalResponse = (KSSetAwakeAppNetworkResponse) response;
        if (finalResponse.isSuccess())
        {
            prepareAndSendResponse(null, finalResponse.getData());
        }
        else
        {
            if (!TextUtils.isEmpty(finalResponse.getMessage()))
            {
                prepareAndSendResponse(Utils.prepareError(9002, finalResponse.getMessage()), null);
                KSLogger.i(KSSetAwakeAppApi.class, KSSetAwakeAppApi.class.getName(), finalResponse.getMessage());
            }
            else
            {
                //send API server error response
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    // on success the data is a fixed success message
    public final void prepareAndSendResponse(KSError error, String data)
    {
        // When an error is given, the data field is left unset. The callback runs on the calling
        // thread.
        KSSetAwakeAppResponse responseData = new KSSetAwakeAppResponse();
        if (error == null)
            responseData.setData(DallanexManager.getInstance().getAppContext().getString(R.string.set_preference_success_msg));

        responseData.setError(error);
        mCallback.onResponse(responseData);
    }
}
