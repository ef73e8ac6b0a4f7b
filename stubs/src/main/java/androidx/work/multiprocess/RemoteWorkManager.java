// Stand-in for androidx.work.multiprocess.RemoteWorkManager (artifact work-multiprocess, which the
// registry does not serve). The app runs in one process, so each call goes to the local WorkManager.
package androidx.work.multiprocess;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;



public abstract class RemoteWorkManager {

    public static RemoteWorkManager getInstance(Context context) {
        final WorkManager workManager = WorkManager.getInstance(context);
        return new RemoteWorkManager() {
            @Override
            public Operation enqueue(WorkRequest request) {
                return workManager.enqueue(request);
            }

            @Override
            public Operation enqueueUniqueWork(String name, ExistingWorkPolicy policy, OneTimeWorkRequest request) {
                return workManager.enqueueUniqueWork(name, policy, request);
            }

            @Override
            public Operation enqueueUniquePeriodicWork(String name, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
                return workManager.enqueueUniquePeriodicWork(name, policy, request);
            }

            @Override
            public Operation cancelAllWorkByTag(String tag) {
                return workManager.cancelAllWorkByTag(tag);
            }
        };
    }

    public abstract Operation enqueue(WorkRequest request);

    public abstract Operation enqueueUniqueWork(String name, ExistingWorkPolicy policy, OneTimeWorkRequest request);

    public abstract Operation enqueueUniquePeriodicWork(String name, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request);

    public abstract Operation cancelAllWorkByTag(String tag);
}
