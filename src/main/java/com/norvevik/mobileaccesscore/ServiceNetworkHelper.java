/*
 * Supplies what ReaderManager asks of the foreground service. That means a TLS 1.2 SSLContext
 * built from the stored CA chain and client key pair, a user-agent string naming the app version,
 * and a reader hostname looked up by index. Each method reads service state directly. Failures it
 * catches are logged, and the method returns null or an empty string rather than throwing.
 */
package com.norvevik.mobileaccesscore;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.NoSuchPaddingException;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class ServiceNetworkHelper implements ReaderManager.ReaderManagerCallback {

    public final OpenpathForegroundService service;
    public final TlsConfig config = new TlsConfig();

    public ServiceNetworkHelper(OpenpathForegroundService service) {
        this.service = service;
    }
    /**
     * Returns null when the service has no CA chain or any listed security step fails, so callers
     * must handle a null context.
     */
    public SSLContext createSslContext() {
        OpenpathLogging.v("creating new ssl context");
        SSLContext sslContext = null;

        if (service.hasCaChain()) {
            try {
                // Trust store built from the CA chain for the current environment and user; the
                // trust managers below verify peers against it.
                KeyStore trusted = service.credentialStore.buildCaKeyStore(service.environment, service.userKey);
                // Client key pair for this user, offered during the handshake through the key
                // managers.
                KeyStore keyStore = service.credentialStore.exportKeyPair(service.userKey);

                OpenpathLogging.d(TrustManagerFactory.getDefaultAlgorithm());
                TrustManagerFactory trustMgrFact = TrustManagerFactory
                        .getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustMgrFact.init(trusted);

                KeyManagerFactory mgrFact = KeyManagerFactory
                        .getInstance(KeyManagerFactory.getDefaultAlgorithm());
                mgrFact.init(keyStore, null);

                // Requests the TLSv1.2 protocol by name and seeds the context with a fresh
                // SecureRandom.
                sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(mgrFact.getKeyManagers(), trustMgrFact.getTrustManagers(),
                        new SecureRandom());
            } catch (NoSuchAlgorithmException | NoSuchProviderException | IOException | CertificateException
                    | KeyStoreException | KeyManagementException | NoSuchPaddingException
                    | InvalidAlgorithmParameterException | InvalidKeyException
                    | UnrecoverableEntryException e) {
                // Every listed exception ends here and the method falls through to return null.
                OpenpathLogging.e("error creating ssl context", e);
            }
        }

        return sslContext;
    }

    /**
     * Used to identify calls from the android app
     */
    @Override
    public String getUserAgent() {
        try {
            // Result format is Titanium/<versionName> (<versionCode>) <http.agent>. For example,
            // versionName 2.1 and code 45 give "Titanium/2.1 (45) " followed by the system agent.
            // An unset http.agent appends the text null.
            String httpAgent = System.getProperty("http.agent");
            PackageInfo packageInfo = service.getPackageManager().getPackageInfo(service.getPackageName(), 0);
            String appVersion = packageInfo.versionName + " (" + packageInfo.versionCode + ")";
            return "Titanium/" + appVersion + " " + httpAgent;
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            OpenpathLogging.e("error getting user agent", e);
        }
        // Reached only after a missing package or a NullPointerException.
        return "";
    }

    @Override
    public String getReaderHostname(int index) {
        // Starts empty, so an exception before the lookup returns an empty string, while a missing
        // hostname returns null.
        String readerHostname = "";
        try {
            // index selects an ACU id from cameraAcuIds, and that id keys activeNames.
            int acuId = service.cameraAcuIds.get(index);
            readerHostname = service.activeNames.get(acuId);
            if (readerHostname == null) {
                OpenpathLogging
                        .e("error hostname is null for reader " + index);
                // For diagnosis, joins every known hostname with commas; for example, names a and
                // b give "a,b".
                String allHostnames = service.activeNames.get(service.activeNames.keyAt(0));
                for (int i = 1; i < service.activeNames.size(); i++) {
                    allHostnames = allHostnames + "," + service.activeNames
                            .get(service.activeNames.keyAt(i));
                }
                OpenpathLogging.e("hostnames " + allHostnames);
            }
        } catch (Exception e) {
            OpenpathLogging.e("got exception at getting hostname for reader", e);
        }

        return readerHostname;
    }
}
