// Stand-in for the thoughtbot expandable(check)recyclerview library (com.thoughtbot, not served by any
// registry): groups of checkable children in one RecyclerView; members the app calls only.
package com.thoughtbot.expandablecheckrecyclerview.listeners;

import android.view.View;

import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;

public interface OnCheckChildClickListener {
    void onCheckChildCLick(View v, boolean checked, CheckedExpandableGroup group, int childIndex);
}
