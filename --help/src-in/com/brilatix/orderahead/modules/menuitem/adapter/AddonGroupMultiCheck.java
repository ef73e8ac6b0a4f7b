package com.brilatix.orderahead.modules.menuitem.adapter;

import com.thoughtbot.expandablecheckrecyclerview.models.MultiCheckExpandableGroup;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Group allowing several addons to be checked; min and max bounds are stored but not enforced by
 * this class.
 */
public final class AddonGroupMultiCheck extends MultiCheckExpandableGroup implements AddonGroupInfoProvider{
    @Nullable
    public final Integer minSelections;
    @Nullable
    public final Integer maxSelections;

    /**
     * Null bounds mean no limit was supplied; title and items are handed unchanged to the multi
     * check group.
     */
    public AddonGroupMultiCheck(@Nullable final String title, @Nullable final List<Addon> items, @Nullable final Integer minSelections, @Nullable final Integer maxSelections) {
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
