package app.ble;

import com.assaabloy.mobilekeys.api.MobileKey;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReadbackSyncer {

    private static final Logger log = LoggerFactory.getLogger(ReadbackSyncer.class);
    private final KeyStore2 keyStore;

    public ReadbackSyncer(KeyStore2 keyStore) {
        this.keyStore = keyStore;
    }

    private void notifyReadbackUrls(List<MobileKey> keys) {
        for (MobileKey key : keys) {
            try {
                String url = key.getReadbackURL();
                if (url != null && url.length() > 0) {
                    new ReadbackRequest(
                            keyStore,
                            key.getExternalId(),
                            key.getIdentifier().value()
                    ).runReadback(url);
                }
            } catch (Exception e) {
                new StringBuilder(TextDecoder.decodeText("", '\u0017', '\u0002'));
                key.getIdentifier().value();
            }
        }
    }

    public synchronized void syncReadbacks() {
        try {
            List<MobileKey> keys = new MobileKeyLister(keyStore).getMobileKeysExtended();
            notifyReadbackUrls(keys);
        } catch (Exception e) {
            // failures are ignored
        }
    }
}
