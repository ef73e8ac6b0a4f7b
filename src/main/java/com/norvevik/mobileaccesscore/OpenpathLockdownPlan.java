package com.norvevik.mobileaccesscore;

/**
 * A lockdown plan the user may trigger or revert, as published to
 * OpenpathEventHandler.onLockdownPlansSet.
 */
public class OpenpathLockdownPlan {
    public int id;
    public String name;

    public OpenpathLockdownPlan(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
