package com.evrivo.developmentkit;

import android.content.Context;

import java.security.SecureRandom;

/**
 * Periodically re-runs the integrity checks on a background thread and kills
 * the process when they trigger.
 */
public final class TamperWatchdog {

    public ArcBlue arcBlue;
    public Context context;

    public volatile boolean running = false;
    /**
     * The no-argument Handler binds to the looper of the constructing thread. The watchdog must
     * therefore be created on a looper thread, normally the main thread.
     */
    public volatile android.os.Handler mainHandler = new android.os.Handler();
    public volatile Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            // A check already in flight makes this tick a no-op. The next tick is scheduled by
            // that check's finally block.
            if (running) return;

            // Fail-safe: if the guarded check task hangs for >10 s, release
            // the lock so the watchdog is never permanently stuck.
            if (resetHandler != null && resetTask != null) {
                try { resetHandler.removeCallbacks(resetTask); } catch (Exception ignored) {}
                // Re-arming replaces any earlier timeout, so at most one reset is pending at a
                // time.
                resetHandler.postDelayed(resetTask, 10_000);
            }

            new Thread(new Runnable() {
                @Override public void run() {
                    try {
                        // Guard: don't interfere with active sessions or scans.
                        com.evrivo.developmentkit.VcardDatabase cs =
                                arcBlue != null ? arcBlue.getCardStore() : null;
                        // The check is skipped entirely, without setting running, while a session,
                        // a scan or a card exchange is active, or when there is no card store.
                        if (arcBlue != null && !arcBlue.hasActiveSession()
                                && !arcBlue.isScanActive()
                                && cs != null && !CardExchangeSession.busy) {

                            running = true;

                            byte[] sig = com.evrivo.developmentkit.IntegrityChecker
                                    .computeSignatureHash(context);

                            // The last byte of the signature hash is compared with a checksum of
                            // the preceding bytes. A match starts the confirmation path.
                            if (MiscUtils.checksum(MiscUtils.copyRange(sig, 0, sig.length - 1)) == sig[sig.length - 1]) {
                                // Confirm with repeated checks.
                                boolean confirmed = true;
                                // Five further hashes must all match before acting. A single
                                // mismatch cancels the kill for this round.
                                for (int i = 0; i < 5; i++) {
                                    byte[] confirm = com.evrivo.developmentkit
                                            .IntegrityChecker.computeSignatureHash(context);
                                    if (MiscUtils.checksum(MiscUtils.copyRange(confirm, 0, confirm.length - 1))
                                            != confirm[confirm.length - 1]) { confirmed = false; break; }
                                }
                                // running is re-read because resetTask may have cleared it during
                                // a slow check. In that case nothing is killed.
                                if (confirmed && running) {
                                    com.evrivo.developmentkit.TamperNotifier
                                            .notifyTamperDetected(context, 51);
                                    // Secrets are persisted before the process is killed, because
                                    // nothing runs after killProcess.
                                    ArcBlue.persistSecrets(context);
                                    TaptapService.shutdown();
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                }
                                return;
                            }
                            if (cs.needsSync() && running) {
                                com.evrivo.developmentkit.TamperNotifier
                                        .notifyTamperDetected(context, 55);
                                TaptapService.shutdown();
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        }
                    } catch (Exception ignored) {
                    } finally {
                        // Scheduling happens before running is cleared, so the next tick always
                        // sees a settled flag.
                        scheduleNextCheck();
                        running = false;
                    }
                }
            }).start();
        }
    };

    // Fail-safe timer — releases the `running` lock if the check task hangs.
    public volatile android.os.Handler resetHandler = new android.os.Handler();
    public volatile Runnable resetTask = new Runnable() {
        @Override public void run() { running = false; }
    };

    public TamperWatchdog(ArcBlue arcBlue, Context context) {
        this.arcBlue = arcBlue;
        this.context = context;
    }

    /**
     * Schedule the next background check at a random interval: 3–7 minutes.
     */
    public void scheduleNextCheck() {
        // Delay is 180000 plus 0 to 239999 ms, from 3 minutes up to just under 7.
        SecureRandom rng = new SecureRandom();
        if (mainHandler != null && checkTask != null) {
            try { mainHandler.removeCallbacks(checkTask); } catch (Exception ignored) {}
            mainHandler.postDelayed(checkTask, 180_000 + rng.nextInt(240_000)); // 3–7 min
        }
    }
}
