package com.dallanex.kastlesdk.services.api.model.response;

/**
 * This class holds the "data" of the response received
 * for {@link KSValidateUserResponse}
 */
public class KSValidateUserData
{
    /**
     * Filled by Gson from the "data" object; stays null when the response carries no message.
     */
    public String mSuccessMessage;

    public String getSuccessMessage()
    {
        return mSuccessMessage;
    }

    public void setSuccessMessage(String iSuccessMessage)
    {
        mSuccessMessage = iSuccessMessage;
    }
}
