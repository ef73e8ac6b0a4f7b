package com.norvevik.mobileaccesscore;

import java.util.ArrayList;

public class OpenpathOrderingItem {
    public int id;
    public String type;
    /**
     * Always starts non-null, so children can be added without a null check.
     */
    public ArrayList<OpenpathOrderingItem> subItems;

    public OpenpathOrderingItem(int i, String t) {
        id = i;
        type = t;
        subItems = new ArrayList<>();
    }
}
