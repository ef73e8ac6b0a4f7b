package com.evrivo.developmentkit;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.assetpacks.an;
import com.google.android.play.core.tasks.OnSuccessListener;

import java.util.Date;

public final class AssetPackCallback implements OnSuccessListener {

    public Object target;

    /**
     * Use this constructor only with onSuccess. The cast there fails for a Context target.
     */
    public AssetPackCallback(an target) {
        this.target = target;
    }

    /**
     * Use this constructor only with scheduleRetry, which casts target to Context.
     */
    public AssetPackCallback(Context target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object o) {
        an assetPacks = (an) this.target;
        AssetPackStates states = (AssetPackStates) o;
        assetPacks.j();
    }

    public void scheduleRetry() {
        Intent intent;

        intent = new Intent();

        // The broadcast action is assembled from indices into a character table
        int[] indices = new int[100];
        // The action takes 24 characters. Only the first 24 entries of indices are used.
        char[] chars = MiscUtils.charTable();
        indices[0] = ArcBlue$$ExternalSyntheticOutline0.m(42, 4, 2);
        indices[1] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[2] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
        indices[3] = ArcBlue$$ExternalSyntheticOutline1.m(87, 12, 1);
        indices[4] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[5] = MiscUtils.tableOffset(100) * 7;
        indices[6] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[7] = ArcBlue$$ExternalSyntheticOutline0.m(16, 4, 1);
        indices[8] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[9] = MiscUtils.tableOffset(102) * 11;
        indices[10] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[11] = ArcBlue$$ExternalSyntheticOutline0.m(99, 6, 2);
        indices[12] = ArcBlue$$ExternalSyntheticOutline0.m(109, 11, -1);
        indices[13] = ArcBlue$$ExternalSyntheticOutline0.m(24, 11, 1);
        indices[14] = MiscUtils.tableOffset(134) * 2;
        indices[15] = ArcBlue$$ExternalSyntheticOutline0.m(26, 8, -1);
        indices[16] = ArcBlue$$ExternalSyntheticOutline0.m(16, 4, 1);
        indices[17] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[18] = ArcBlue$$ExternalSyntheticOutline0.m(72, 10, 2);
        indices[19] = ArcBlue$$ExternalSyntheticOutline1.m(48, 12, 2);
        indices[20] = ArcBlue$$ExternalSyntheticOutline0.m(94, 8, 2);
        indices[21] = ArcBlue$$ExternalSyntheticOutline1.m(109, 11, 1);
        indices[22] = ArcBlue$$ExternalSyntheticOutline0.m(140, 7, 2);
        indices[23] = ArcBlue$$ExternalSyntheticOutline0.m(100, 7, 1);
        StringBuilder builder = new StringBuilder(100);
        for (int i = 0; i < 24; i++) {
            builder.append(chars[indices[i]]);
        }
        intent.setAction(builder.toString());

        // The alarm fires as a broadcast to this Context.
        PendingIntent pendingIntent = PendingIntent.getBroadcast((Context) this.target,
                0,
                intent,
                0);

        AlarmManager alarmManager = (AlarmManager) ((Context) this.target).getSystemService(Context.ALARM_SERVICE);

        Date currentDate = new Date();

        if (alarmManager != null) {
            // Type 0 is RTC_WAKEUP, and the delay is 5 minutes (300000 ms) from wall-clock now.
            // The alarm fires even in idle mode.
            alarmManager.setExactAndAllowWhileIdle(0, currentDate.getTime() + 1000 * 60 * 5, pendingIntent);
        }
    }
}
