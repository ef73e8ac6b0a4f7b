package app.ble;

import com.assaabloy.mobilekeys.api.internal.readback.Apdus;
import com.assaabloy.mobilekeys.api.internal.readback.Open;
import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.SeosApduFactory;
import com.assaabloy.seos.access.util.SeosConstants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ReadbackProcessor {
    private final KeyStore2 provider;
    private final String appId;
    private final String deviceId;
    private ApiClient client = new HttpApiClient();

    public ReadbackProcessor(KeyStore2 provider, String appId, String deviceId) {
        this.provider = provider;
        this.appId = appId;
        this.deviceId = deviceId;
    }

    private List<String> processApdus(ReaderSession readerSession, List<String> list) {
        ArrayList arrayList = new ArrayList(list.size());

        for (String hex : list) {
            ApduCommand command = ApduCommand.parseHexString(hex);

            ApduResult result;
            while (true) {
                result = readerSession.process(command);
                arrayList.add(result.toHexString());
                if (!result.isMoreDataStatus()) {
                    break;
                }
                command = SeosApduFactory.getResponseCommand(result.status());
            }

            if (!result.isValidStatus()) {
                break;
            }
        }

        return arrayList;
    }

    public void runReadback(String url) throws ReadbackException {
        String body = new Gson().toJson(new Open(this.appId, this.deviceId));

        ReaderSession readerSession = null;
        try {
            ApiResponse response = this.client.request(url, body, ApiClient.RequestType.OPEN);

            if (response.isSuccessful()) {
                Apdus apdus = new Gson().fromJson(response.getBody(), Apdus.class);

                if (!apdus.getReadbackApdus().isEmpty()) {
                    readerSession = this.provider.openSession(SeosConstants.getSeosAppletAid(), false);

                    do {
                        List<String> processedApdus = processApdus(readerSession, apdus.getReadbackApdus());
                        Apdus apdusToBeContinued = new Apdus(apdus.getSessionId(), processedApdus);
                        ApiResponse continueResponse = this.client.request(url,
                                new Gson().toJson(apdusToBeContinued), ApiClient.RequestType.CONTINUE);

                        if (continueResponse.isSuccessful()) {
                            apdus = new Gson().fromJson(continueResponse.getBody(), Apdus.class);
                        } else {
                            throw new ApiException(TextDecoder.decodeText("", '\u00ac', '\u0001') + continueResponse.getError());
                        }
                    } while (!apdus.getReadbackApdus().isEmpty());
                }
            } else {
                throw new ApiException(TextDecoder.decodeText("", '\u00c4', '\u0003') + response.getError());
            }
        } finally {
            if (readerSession != null) {
                readerSession.close();
            }
        }
    }

    public void setClient(ApiClient chnetClient) {
        this.client = chnetClient;
    }
}
