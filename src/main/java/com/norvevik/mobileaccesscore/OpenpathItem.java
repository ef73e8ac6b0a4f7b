package com.norvevik.mobileaccesscore;

/**
 * An entry or reader the user may unlock, as published to OpenpathEventHandler.onItemsSet and
 * onItemsUpdated.
 */
public class OpenpathItem {
    public int id;
    public String name;
    public String type;
    public boolean isInRange;

    public OpenpathItem(int id, String name, String type, boolean isInRange) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.isInRange = isInRange;
    }
}
