package com.instabug.library.networkv2.scheduling;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class SchedulerProvider {

    public Scheduler getScheduler() {
        // Each call returns a scheduler that starts a fresh thread for every unit of work it runs.
        return Schedulers.newThread();
    }
}
