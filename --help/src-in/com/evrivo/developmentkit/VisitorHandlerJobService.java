package com.evrivo.developmentkit;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.PersistableBundle;

/**
 * Job 380 only records that the visitor job has run. Every other job id sets the state of the card
 * named by the "confName" extra to 1.
 */
public class VisitorHandlerJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        if (params.getJobId() == 380) {
            SharedPreferences prefs = getSharedPreferences(SdkPreferences.prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(SdkPreferences.keyVisitorJobDone, true);
            // apply() writes asynchronously, so a read made right after this may not see the flag
            // yet on disk.
            editor.apply();
        }
        else {
            PersistableBundle extras = params.getExtras();
            String confName = extras.getString("confName");
            VcardDatabase db = VcardDatabase.getInstance(this);
            if (db != null) {
                db.updateState(confName, 1);
            }
        }
        // All work is done before returning, so false tells the system the job is complete.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false means a stopped job is not rescheduled.
        return false;
    }
}
