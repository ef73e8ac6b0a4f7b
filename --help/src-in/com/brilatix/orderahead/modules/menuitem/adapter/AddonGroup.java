package com.brilatix.orderahead.modules.menuitem.adapter;

import com.thoughtbot.expandablecheckrecyclerview.models.SingleCheckExpandableGroup;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Group where only one addon can be checked at a time; the selection bounds are stored but not
 * enforced here.
 */
public final class AddonGroup extends SingleCheckExpandableGroup implements AddonGroupInfoProvider {
    @Nullable
    public final Integer minSelections;
    @Nullable
    public final Integer maxSelections;

    /**
     * Null bounds mean no limit was given; title and items go straight to the expandable group.
     */
    public AddonGroup(@Nullable final String title, @Nullable final List<Addon> items, @Nullable final Integer minSelections, @Nullable final Integer maxSelections) {
        super(title, items);
        this.minSelections = minSelections;
        this.maxSelections = maxSelections;
    }

    @Nullable
    @Override
    public Integer getMaxSelectionsCount() {
        return this.maxSelections;
    }

    @Nullable
    @Override
    public Integer getMinSelectionsCount() {
        return this.minSelections;
    }
}
