package com.evrivo.developmentkit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

/**
 * Runtime integrity checks for this app. TamperCheckTask combines them and reports the first one
 * that fires.
 */
public final class IntegrityChecker
{
    /**
     * A certificate with this subject marks an APK signed with the SDK debug key. It is compared
     * by value, not as text.
     */
    public static final X500Principal debugCertPrincipal;

    public static volatile boolean running;

    static {
        debugCertPrincipal = new X500Principal("CN=Android Debug,O=Android,C=US");
        IntegrityChecker.running = false;
    }

    /**
     * Reads a system property by reflection through android.os.SystemProperties. Any reflection
     * failure is thrown to the caller.
     */
    public static String getSystemProperty(final String name) throws Exception {
        final Class systemProperties = Class.forName("android.os.SystemProperties");
        return (String)systemProperties.getMethod("get", String.class).invoke(systemProperties, name);
    }

    /**
     * Returns false only when a permission this package declares now has a different protection
     * level in the system. If anything throws, the result is true.
     */
    public static boolean hasConsistentPermissions(final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            // 4096 is PackageManager.GET_PERMISSIONS. Without it the permissions field is null and
            // the loop is skipped.
            final PermissionInfo[] permissions = packageManager.getPackageInfo(context.getPackageName(), 4096).permissions;
            if (permissions != null) {
                for (int i = 0; i < permissions.length; ++i) {
                    final PermissionInfo permissionInfo = packageManager.getPermissionInfo(permissions[i].name, 0);
                    if (permissions[i].protectionLevel != permissionInfo.protectionLevel) {
                        return false;
                    }
                }
            }
        }
        catch (Exception ignored) {}
        return true;
    }

    /**
     * Returns 16 bytes whose last byte acts as a marker. If byte 15 equals the average of bytes
     * 0..14, a debug-signed APK or an attached debugger was found.
     */
    public static byte[] computeSignatureHash(final Context context) {
        // Read before the certificate work, so a debugger attached during it does not count.
        final boolean debuggerConnected = Debug.isDebuggerConnected();
        final byte[] array = new byte[16];
        // Start from random bytes whose marker is guaranteed not to match, so the default result
        // means no finding.
        do {
            MiscUtils.randomizeBytes(array);
        } while (MiscUtils.averageByte(MiscUtils.copyRange(array, 0, 15)) == array[15]);
        try {
            // 64 is PackageManager.GET_SIGNATURES.
            final Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
            final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            for (int i = 0; i < signatures.length; ++i) {
                // Only the first 16 signers refresh a byte. Any later index just moves on to the
                // certificate check.
                if (i < 16) {
                    array[i] = MiscUtils.randomByte();
                }
                if (((X509Certificate)certificateFactory.generateCertificate(new ByteArrayInputStream(signatures[i].toByteArray()))).getSubjectX500Principal().equals(IntegrityChecker.debugCertPrincipal)) {
                    // Forces the marker to match, then stops at the first debug certificate.
                    array[15] = MiscUtils.averageByte(MiscUtils.copyRange(array, 0, 15));
                    break;
                }
            }
        }
        catch (PackageManager.NameNotFoundException ignored) {}
        catch (CertificateException ex) {
            ex.printStackTrace();
        }
        if (debuggerConnected) {
            array[15] = MiscUtils.averageByte(MiscUtils.copyRange(array, 0, 15));
        }
        return array;
    }

    public static final class TamperCheckTask implements Runnable
    {
        public final Context context;

        public TamperCheckTask(final Context context) {
            this.context = context;
        }

        /**
         * Checks run in order: signature, then root, then permission levels, then emulator. The
         * first finding stops the process and sets its event code.
         */
        @Override
        public void run() {
            // -1 means nothing was found, so no notification is sent.
            final int tamperEventId = -1;
            final byte[] computeSignatureHash = IntegrityChecker.computeSignatureHash(this.context);

            int tamperEventId2 = tamperEventId;
            if(MiscUtils.averageByte(MiscUtils.copyRange(computeSignatureHash, 0, computeSignatureHash.length - 1)) == computeSignatureHash[computeSignatureHash.length - 1])
            {
                boolean persistentCheck = true;
                // Five more samples must all show the marker before acting, so one odd reading is
                // not enough.
                for (byte n = 0; n < 5; ++n) {
                    final byte[] signatureHash = IntegrityChecker.computeSignatureHash(this.context);
                    if(MiscUtils.averageByte(MiscUtils.copyRange(signatureHash, 0, signatureHash.length - 1)) != signatureHash[signatureHash.length - 1])
                    {
                        persistentCheck = false;
                        break;
                    }
                }

                if(persistentCheck)
                {
                    // Secrets are persisted before the service stops and the process is killed.
                    ArcBlue.persistSecrets(this.context);
                    TaptapService.shutdown();
                    tamperEventId2 = 51;
                }
            }
            else
            {
                final String buildTags = Build.TAGS;
                // A null Build.TAGS counts as not suspicious.
                boolean isSuspicious = (buildTags != null && buildTags.contains("test-keys"));

                if(!isSuspicious)
                {
                    // Known locations of su binaries and superuser apps
                    String[] pathsToCheck = { "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su" };

                    boolean fileExists = false;
                    for (String path : pathsToCheck) {
                        if (new File(path).exists()) {
                            fileExists = true;
                            break;
                        }
                    }

                    isSuspicious = fileExists;
                    // The `which su` probe runs only when no known su path exists. Any failure
                    // running it counts as not found.
                    if(!fileExists) {
                        Process process = null;
                        BufferedReader bufferedReader = null;
                        boolean suBinaryFound = false;
                        try {
                            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                            if (bufferedReader.readLine() != null) {
                                suBinaryFound = true;
                            }
                        } catch (Throwable t) {
                        } finally {
                            if (process != null) {
                                process.destroy();
                            }
                            if (bufferedReader != null) {
                                try {
                                    bufferedReader.close();
                                } catch (IOException e) {
                                }
                            }
                        }

                        if (suBinaryFound) {
                            isSuspicious = true;
                        }
                    }
                }

                if(isSuspicious)
                {
                    TaptapService.shutdown();
                    tamperEventId2 = 56;
                }
                else if(!IntegrityChecker.hasConsistentPermissions(this.context))
                {
                    boolean persistentCheck = true;
                    // The mismatch must hold on all five retries. A single consistent reading
                    // clears it.
                    for (byte n = 0; n < 5; ++n) {
                        if (IntegrityChecker.hasConsistentPermissions(this.context)) {
                            persistentCheck = false;
                            break;
                        }
                    }

                    if(persistentCheck)
                    {
                        TaptapService.shutdown();
                        tamperEventId2 = 53;
                    }
                }
                else {
                    boolean isEmulator = false;
                    try {
                        // Any property read that throws leaves isEmulator false.
                        if (IntegrityChecker.getSystemProperty("ro.hardware").contains("goldfish") || IntegrityChecker.getSystemProperty("ro.product.model").equals("sdk") || Build.FINGERPRINT.startsWith("unknown") || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion") || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) ||
                                "google_sdk".equals(Build.PRODUCT)) {
                            isEmulator = true;
                        }
                    } catch (Exception e) {
                    }

                    if (isEmulator) {
                        TaptapService.shutdown();
                        tamperEventId2 = 54;
                    }
                }
            }
            // running is reset only when an event was reported.
            if(tamperEventId2 != -1)
            {
                try {
                    TamperNotifier.notifyTamperDetected(this.context, tamperEventId2);
                } catch (Exception ex) {
                }
                finally {
                    IntegrityChecker.running = false;
                }
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }
}
