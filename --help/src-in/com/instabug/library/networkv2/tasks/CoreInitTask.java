package com.instabug.library.networkv2.tasks;

import android.content.Context;

import com.instabug.library.CoreInitializer;
import com.instabug.library.networkv2.BaseNetworkTask;

/**
 * Runs core initialization as a network task; finish and cancel need no cleanup.
 */
public class CoreInitTask extends BaseNetworkTask {

    public CoreInitTask(Context context) {
        super(context);
    }

    /**
     * The constructor alone starts the task; the returned object is not kept.
     */
    public static void start(Context context) {
        new CoreInitTask(context);
    }

    @Override
    public void onHandleTask() throws Exception {
        CoreInitializer.getInstance().initialize(getContext());
    }

    @Override
    public void onTaskFinished() {

    }

    @Override
    public void onTaskCancelled() {

    }
}
