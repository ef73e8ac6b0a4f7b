package com.ixtarex.stidcontroller.di;

import com.ixtarex.stidcontroller.services.StidRepository;

import org.jetbrains.annotations.NotNull;

public interface StidInjectionsProvider {
    @NotNull
    StidRepository stidRepository();
}
