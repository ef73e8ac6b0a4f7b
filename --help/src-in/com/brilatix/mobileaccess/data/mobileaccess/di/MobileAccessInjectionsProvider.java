package com.brilatix.mobileaccess.data.mobileaccess.di;

import com.brilatix.mobileaccess.services.MobileAccessRepository;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the repository to code outside this graph.
 */
public interface MobileAccessInjectionsProvider {
   @NotNull
   MobileAccessRepository mobileAccessRepository();
}
