// Stand-in for the thoughtbot expandable(check)recyclerview library (com.thoughtbot, not served by any
// registry): groups of checkable children in one RecyclerView; members the app calls only.
package com.thoughtbot.expandablecheckrecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablecheckrecyclerview.listeners.OnCheckChildClickListener;
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnChildCheckChangedListener;
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Shows each group as a header row followed, while it is expanded, by its children; a tapped child
 * is checked or unchecked in its group.
 */
public abstract class CheckableChildRecyclerViewAdapter<GVH extends GroupViewHolder, CCVH extends CheckableChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int GROUP = 2;
    private static final int CHILD = 1;

    private final List<? extends CheckedExpandableGroup> groups;
    private final boolean[] expanded;
    private OnCheckChildClickListener childClickListener;

    public CheckableChildRecyclerViewAdapter(List<? extends CheckedExpandableGroup> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CCVH onCreateCheckChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCheckChildViewHolder(CCVH holder, int flatPosition, CheckedExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public void setChildClickListener(OnCheckChildClickListener listener) {
        this.childClickListener = listener;
    }

    /** Checks or unchecks a child by its group and child index, as a tap would. */
    public void checkChild(boolean checked, int groupIndex, int childIndex) {
        groups.get(groupIndex).onChildClicked(childIndex, checked);
        notifyDataSetChanged();
    }

    public void clearChoices() {
        for (CheckedExpandableGroup group : groups) {
            group.clearSelections();
        }
        notifyDataSetChanged();
    }

    public List<? extends CheckedExpandableGroup> getGroups() {
        return groups;
    }

    /** Group index at [0] and child index at [1] (-1 for the group row itself). */
    private int[] unflatten(int flatPosition) {
        int position = flatPosition;
        for (int g = 0; g < groups.size(); g++) {
            if (position == 0) {
                return new int[]{g, -1};
            }
            position--;
            int children = expanded[g] ? groups.get(g).getItemCount() : 0;
            if (position < children) {
                return new int[]{g, position};
            }
            position -= children;
        }
        throw new IndexOutOfBoundsException("No row at " + flatPosition);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < groups.size(); g++) {
            count += 1 + (expanded[g] ? groups.get(g).getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return unflatten(position)[1] < 0 ? GROUP : CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(flatPosition -> {
                int group = unflatten(flatPosition)[0];
                expanded[group] = !expanded[group];
                notifyDataSetChanged();
                return expanded[group];
            });
            return holder;
        }
        CCVH holder = onCreateCheckChildViewHolder(parent, viewType);
        holder.setOnChildCheckedListener(new OnChildCheckChangedListener() {
            @Override
            public void onChildCheckChanged(View view, boolean checked, int flatPos) {
                int[] position = unflatten(flatPos);
                CheckedExpandableGroup group = groups.get(position[0]);
                // The adapter decides: a tap toggles the child in its group, whatever state its row reports.
                group.onChildClicked(position[1], !group.isChildChecked(position[1]));
                notifyDataSetChanged();
                if (childClickListener != null) {
                    childClickListener.onCheckChildCLick(view, group.isChildChecked(position[1]), group, position[1]);
                }
            }
        });
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] index = unflatten(position);
        CheckedExpandableGroup group = groups.get(index[0]);
        if (index[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            if (expanded[index[0]]) {
                groupHolder.expand();
            } else {
                groupHolder.collapse();
            }
        } else {
            CCVH childHolder = (CCVH) holder;
            childHolder.onBindViewHolder(position, group.isChildChecked(index[1]));
            onBindCheckChildViewHolder(childHolder, position, group, index[1]);
        }
    }
}
