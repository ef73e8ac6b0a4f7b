package com.dallanex.kastlesdk.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

/**
 * Process-wide singleton that plays event sounds and vibrations, gated by user preferences and the
 * device ringer mode.
 */
public class KSMediaNotificationManager {

    public static KSMediaNotificationManager SInstance = new KSMediaNotificationManager();

    public Vibrator mVibrator;

    /**
     * One MediaPlayer per event type, created lazily and reused so a repeated event does not
     * allocate a new player.
     */
    public ArrayMap<Integer, MediaPlayer> mMediaPlayerMap;

    public AudioManager mAudioManager;


    public static KSMediaNotificationManager getInstance() {
        return SInstance;
    }

    public final synchronized void initializeAudioManager(@NonNull Context appContext) {
        mAudioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
    }

    public final synchronized void initializeVibrator(@NonNull Context appContext) {
        mVibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Only event type 3 has a sound; any other type finds no player and returns silently. Not
     * synchronized itself, so it relies on being called from sendNotification.
     */
    public final void playNotificationSound(@NonNull Context appContext, int eventType) {
        if (mMediaPlayerMap == null) {
            mMediaPlayerMap = new ArrayMap<>();
        }
        MediaPlayer mediaPlayer = mMediaPlayerMap.get(eventType);
        if (mediaPlayer == null) {
            if (eventType == 3) {
                mediaPlayer = MediaPlayer.create(appContext, R.raw.sound_character_written);
            }
        }
        if (mediaPlayer != null) {
            mMediaPlayerMap.put(eventType, mediaPlayer);
        }
        // A player that is still playing is not restarted, so rapid repeats of the same event
        // overlap into one sound.
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * Every failure, including a missing context or audio service, ends quietly; exceptions are
     * logged, never thrown to the caller.
     */
    public synchronized void sendNotification(@Nullable Context appContext, int eventType) {

        try {

            if (appContext == null) {
                return;
            }

            boolean enableSound = KSUserPreferenceUtil.getSoundEnabled();
            boolean enableVibrate = KSUserPreferenceUtil.getVibrateEnabled();

            if (mAudioManager == null) {
                initializeAudioManager(appContext);
            }

            if (mAudioManager == null) {
                return;
            }

            // The ringer mode overrides the preferences: silent turns off both, vibrate turns off
            // sound only.
            switch (mAudioManager.getRingerMode()) {
                case AudioManager.RINGER_MODE_SILENT:
                    enableSound = false;
                    enableVibrate = false;
                    break;
                case AudioManager.RINGER_MODE_VIBRATE:
                    enableSound = false;
                    break;
                case AudioManager.RINGER_MODE_NORMAL:
                default:
                    break;
            }

            if (!enableSound && !enableVibrate) {
                return;
            }

            // The vibrator is never fetched for event type 7, so that type can only vibrate if an
            // earlier event already initialized it.
            if (enableVibrate &&
                    eventType != 7 &&
                    mVibrator == null) {
                initializeVibrator(appContext);
            }

            if (enableSound) {

                // Event type 7 gets neither a sound nor a vibration when sound is on
                if (eventType == 7) {
                    enableVibrate = false;
                }

                if (eventType != 7) {
                    playNotificationSound(appContext, eventType);
                }
            }
            // A null vibrator, for example a device without the service, just skips vibration.
            if (!enableVibrate || mVibrator == null) {
                return;
            }
            // Both branches vibrate for 500 ms; the VibrationEffect API only exists from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mVibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                mVibrator.vibrate(500);
            }
        } catch (Exception e) {
            KSLogger.exception(null, KSMediaNotificationManager.class.getCanonicalName(), e);
        }
    }
}
